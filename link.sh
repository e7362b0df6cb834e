#!/usr/bin/env bash
# Links src/main/res over the AARs' res/ with aapt2 into target/app.apk and R.java,
# and unpacks the AARs' classes into target/classes, where Maven puts them on both class paths.
set -eu
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar" && mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
overlays=() packages=()
for aar in "$t"/dependency/*.aar; do
	d=$t/aar/$(basename "$aar" .aar)
	mkdir "$d" && (cd "$d" && jar xf "$aar" && cd "$t/classes" && jar xf "$d/classes.jar")
	packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
	[ -d "$d/res" ] && aapt2 compile --dir "$d/res" -o "$d.zip" && overlays+=(-R "$d.zip")
done
aapt2 compile --dir src/main/res -o "$t/aar/app.zip"
aapt2 link -o "$t/app.apk" -I "$t"/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml \
	--auto-add-overlay "${overlays[@]}" -R "$t/aar/app.zip" --java "$t/generated-sources/r" \
	--custom-package lorsavio --extra-packages "$(IFS=:; echo "${packages[*]}")"

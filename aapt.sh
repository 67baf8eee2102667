#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go on the classpath
# (target/classes), their resources are compiled with the app's by Debian's aapt into
# the R classes and the resource apk that Robolectric loads (com/android/tools/test_config.properties).
# Its argument is the build directory (target by default).
set -eu
cd "$(dirname "$0")"
t=$(realpath -m "${1:-target}")
rm -rf "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
for a in "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    if [ ! -f "$d.done" ]; then  # each AAR is unpacked once per build directory
        rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && (cd "$t/classes" && jar xf "$j")
        done
        # aapt 1 refuses <id name="..."/> in values
        sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d"/res/values/values.xml 2>/dev/null || true
        touch "$d.done"
    fi
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$t/classes/META-INF"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf '%s\n' android_merged_manifest=src/main/AndroidManifest.xml "android_resource_apk=$(realpath --relative-to=. "$t")/resources.ap_" \
    android_custom_package=authenticator.app.multi.factor.twofa.authentic > "$t/classes/com/android/tools/test_config.properties"

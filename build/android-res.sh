#!/usr/bin/env bash
# Android build step that Maven runs before compiling (generate-sources):
# - unpacks the AARs (support library, Glide) that Maven copied to target/aar/{main,test}, putting the
#   classes of main AARs into target/classes and of test AARs into target/test-classes;
# - runs Debian's aapt over src/main/res and every AAR's res, making R for the app, com.yz.game
#   and each AAR package, and the resource apk that Robolectric reads;
# - writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "aapt and $fw are needed: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar/x"

unpack() { # $1 = aar dir, $2 = where its classes go
  for aar in "$t/aar/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$t/aar/x/$(basename "$aar" .aar)"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    echo "$d"
  done
}

res=(-S "$base/src/main/res")
pkgs=com.yz.game
for d in $(unpack main "$t/classes"); do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
unpack test "$t/test-classes" >/dev/null

aapt package -f -m --auto-add-overlay \
  -J "$t/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$fw" --extra-packages "$pkgs" -F "$t/app-res.apk"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/app-res.apk
android_custom_package=com.ixnetor.game.teenpatti
PROPS

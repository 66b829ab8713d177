#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/aar-classes and target/classes,
# res to aapt), then has aapt make R (final fields) and the resources apk that Robolectric reads.
# R_OUT and APK_OUT choose where R and the apk go (build/errors.sh makes its own).
set -e
cd "$(dirname "$0")/.."
T=${T:-target}
OWN_R=$R_OUT
R_OUT=${R_OUT:-$T/generated-sources/r}
APK_OUT=${APK_OUT:-$T/resources.ap_}
mkdir -p $T/classes $T/aar-classes $T/aar "$R_OUT" $T/test-classes/com/android/tools
RES=() PKGS=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d.tmp" && unzip -qo "$a" -d "$d.tmp"
    for j in "$d.tmp/classes.jar" "$d.tmp"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || true
    done
    mv "$d.tmp" "$d"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
cp -rn $T/aar-classes/. $T/classes/
rm -f "$APK_OUT" "$R_OUT/com/braretia/android/R.java"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$R_OUT" \
  --extra-packages "$EXTRA" -F "$APK_OUT" 2>&1 | grep -v 'libpng warning' || true
[ -f "$APK_OUT" ] && [ -f "$R_OUT/com/braretia/android/R.java" ] || { echo "aapt failed" >&2; exit 1; }
# The first commit has its own com.braretia.android.Manifest; no other Manifest class is needed.
find "$R_OUT" -name Manifest.java -delete
[ -n "$OWN_R" ] && exit 0
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$(realpath "$APK_OUT")
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.braretia.android
EOT

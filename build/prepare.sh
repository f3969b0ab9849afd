#!/usr/bin/env bash
# Build step run by Maven (initialize): sources less the left-out list, AAR classes and resources, R by aapt.
set -euo pipefail
T=target
# 1. sources: everything under src/main/java except what build/left-out.txt lists (tar patterns)
rm -rf $T/build-src && mkdir -p $T/build-src $T/classes
grep -v -e '^#' -e '^$' build/left-out.txt > $T/left-out.patterns || true
tar -C src/main/java -cf - -X $T/left-out.patterns . | tar -C $T/build-src -xf -
# 2. AARs: classes into target/classes, res into an aapt-readable copy (once per set of AARs)
stamp=$T/aar/.done
if [ ! -f $stamp ] || [ -n "$(find $T/aars -newer $stamp -name '*.aar')" ]; then
  rm -rf $T/aar && mkdir -p $T/aar
  for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' || [ $? -eq 11 ]; fi
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d' {} +
    fi
  done
  touch $stamp
fi
# 3. R and resources.ap_ with Debian's aapt against the API 29 framework
res=(-S src/main/res); pkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --non-constant-id \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F $T/resources.ap_ > $T/aapt.log
# 4. Robolectric finds the app's manifest and resources through this file on the test class path
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.talnevo.musicplayer
PROPS

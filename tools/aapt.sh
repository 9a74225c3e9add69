#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <build dir>/aar-files (classes.jar into <build dir>/classes),
# makes R for the app and for each unpacked AAR that has resources, and the binary resources package
# that Robolectric reads, with Debian's aapt. Called by pom.xml in generate-sources: aapt.sh [build dir]
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}; AARS=$T/aars; GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" $T/aapt-tmp $T/test-classes/com/android/tools
mkdir -p $T/classes
for a in $T/aar-files/*.aar; do
  d=$AARS/$(basename "$a" .aar)
  stamp=$T/classes/.aar-$(basename "$a")
  if [ ! -f "$stamp" ] || [ "$a" -nt "$stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; A=$(realpath "$a"); D=$(realpath "$d")
    (cd "$d" && jar xf "$A")
    (cd $T/classes && jar xf "$D/classes.jar" && rm -rf META-INF)
    touch "$stamp"
  fi
done
S=(); P=()
for a in $T/aar-files/*.aar; do
  d=$AARS/$(basename "$a" .aar)
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/aapt-tmp -F $T/resources.ap_
# Debian's aapt writes every package's R to one file, so each package gets a copy of the app's R.
for pkg in com.tortenex.collegeinfo "${P[@]}"; do
  dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  sed "s/^package .*;/package $pkg;/" $T/aapt-tmp/R.java > "$dir/R.java"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(realpath $T)/resources.ap_
android_custom_package=com.tortenex.collegeinfo
P

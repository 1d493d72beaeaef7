#!/bin/bash
# mvn generate-sources: $1=basedir $2=build dir. AARs were copied to $2/aars by maven-dependency-plugin.
# Unzips their classes into target/classes and compiles all resources with Debian's aapt into R.
set -euo pipefail
B=$1; T=$2; GEN=$T/generated-sources/r; OUT=$T/android; CLS=$T/classes
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT" "$CLS/com/android/tools"
res=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$CLS"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-era AAR res -> aapt v1: <id name=x/> ; format= on android: attrs ; forward @id/ refs
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g; s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's{="\@id/}{="\@+id/}g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(tr '\n' ' ' <"$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')")
done
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -A "$B/src/main/assets" -F "$OUT/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.WelteVel.ForAD\n' \
  "$B/src/main/AndroidManifest.xml" "$OUT/resources.ap_" > "$CLS/com/android/tools/test_config.properties"
echo "aapt: ${#res[@]} AAR res dirs, R for ${#pkgs[@]} extra packages"

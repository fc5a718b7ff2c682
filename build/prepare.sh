#!/bin/bash
# Run by Maven in the initialize phase (pom.xml): unpacks the AARs that Maven copied into
# target/aars, makes R and the resource package with Debian's aapt, writes Robolectric's
# test_config.properties.
set -euo pipefail
target="$1"; framework="$2"; base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"; unpacked="$target/aar"; classes="$target/aar-classes"
rm -rf "$unpacked" "$classes"; mkdir -p "$unpacked" "$classes"
res_args=(); packages=()
for aar in "$aars"/*/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$unpacked/$name"; mkdir -p "$dir"
  (cd "$dir" && unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && unzip -qo "$jar" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" 2>/dev/null || true)
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt reads no <id> tag: write the older <item type="id"> form
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
mkdir -p "$target/robolectric-config"
# Robolectric makes every manifest receiver before Application.onCreate, where the receivers' Koin
# lookups would fail: its copy of the manifest leaves the receivers out (the start and the tests hand
# broadcasts to the receivers themselves). The resource package Robolectric reads is made from it.
perl -0pe 's#\s*<receiver\b[^>]*/>##gs; s#\s*<receiver\b[^>]*[^/]>.*?</receiver>##gs' \
  "$base/src/main/AndroidManifest.xml" > "$target/robolectric-config/AndroidManifest.xml"
gen="$target/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen" "$target/aapt"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$target/robolectric-config/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/aapt/resources.ap_"
config="$target/robolectric-config/com/android/tools"; mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/aapt/resources.ap_
android_merged_manifest=$target/robolectric-config/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.norratra.GabrielRobocallBlocker
PROPS

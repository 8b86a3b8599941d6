#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in $1/aars, puts their
# classes where javac and the tests find them, and links the app's and the libraries' resources with
# Debian's aapt into R classes and a resource package for Robolectric.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
un=$out/aar-unpacked; gen=$out/generated-sources/r; ids=$out/generated-res
rm -rf "$un" "$gen" "$ids"; mkdir -p "$un" "$gen" "$ids/values" "$out/classes" "$out/test-classes"
res=(); pkgs=()
for scopedir in "$out"/aars/*/; do
  scope=$(basename "$scopedir"); dest=$out/classes
  [[ $scope == test ]] && dest=$out/test-classes
  for aar in "$scopedir"*.aar; do
    d=$un/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [[ -f $jar ]] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
    done
    if [[ -d $d/res ]]; then
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
# aapt 1 reads aapt2-era library resources only after three fixes.
find "$un" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
  -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
  -e 's/<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")/<attr \1/g' {} +
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "$un" --include='*.xml' | sed 's/@+id\///' | sort -u |
    sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'
} > "$ids/values/ids.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" -S "$ids" "${res[@]}" --extra-packages "$extra" \
  -J "$gen" -F "$out/resources.ap_"

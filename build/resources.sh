#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (run by maven-antrun in generate-sources):
# unpacks the AARs' classes, compiles every resource with Debian's aapt2 and links them into
# target/resources.apk, writing R.java for the app and for each library package.
# Usage: build/resources.sh <framework-res.apk>
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/aapt" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/aapt/zips" "$t/generated-sources/r" "$t/classes" "$t/test-classes"

# AAR classes: the app's on the main class path, Robolectric's own (not in main) on the test one.
packages=()
zips=()
for aar in "$t"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$t/classes"
  [ -f "$t/aars/main/$name.aar" ] || dest="$t/test-classes"
  dir="$t/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  [ "$dest" = "$t/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # This aapt2 doesn't know <macro>: inline each macro's value where it is used.
    if grep -rlq '<macro' "$dir/res"; then
      python3 - "$dir/res" <<'PY'
import pathlib, re, sys
res = pathlib.Path(sys.argv[1])
macros = {}
for f in res.rglob('*.xml'):
    text = f.read_text(encoding='utf-8')
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
        macros[m.group(1)] = m.group(2).strip()
    f.write_text(re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S), encoding='utf-8')
for f in res.rglob('*.xml'):
    text = f.read_text(encoding='utf-8')
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    if new != text:
        f.write_text(new, encoding='utf-8')
PY
    fi
    aapt2 compile --dir "$dir/res" -o "$t/aapt/zips/$name.zip"
    zips+=(-R "$t/aapt/zips/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# The API 29 framework lacks a few symbols that the libraries name; a small package "android"
# declares them with their real ids (Robolectric resolves them against its own framework).
shim=build/framework-shim
aapt2 compile --dir "$shim/res" -o "$t/aapt/shim.zip"
aapt2 link -o "$t/aapt/shim.apk" --manifest "$shim/AndroidManifest.xml" -I "$framework" "$t/aapt/shim.zip"

aapt2 compile --dir src/main/res -o "$t/aapt/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$t/resources.apk" -I "$framework" -I "$t/aapt/shim.apk" \
  --manifest src/main/AndroidManifest.xml --java "$t/generated-sources/r" \
  --extra-packages "$extra" --auto-add-overlay "${zips[@]}" -R "$t/aapt/app.zip"

# Where Robolectric finds the manifest and the linked resources.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=com.evsarex.ae
EOF

#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources), after maven-dependency-plugin
# listed the resolved AARs in target/aar/main.txt and target/aar/test.txt (':'-separated).
#  1. unpack each AAR to target/aar/<name>/ and unzip its classes.jar (+ libs/*.jar) into
#     target/classes (test-only AARs: target/test-classes) -- that is the compile classpath
#  2. run Debian's aapt (v1) over src/main/res + every AAR's res/: writes R.java for the app
#     and for each library that has resources, and the binary resources apk target/resources.ap_
# Usage: aapt.sh <project basedir> <build dir>
set -euo pipefail
base=$1 target=$2
gen=$target/generated-sources/r
apk=$target/resources.ap_
main_aars=$(tr ':' ' ' < "$target/aar/main.txt")
test_aars=$(tr ':' ' ' < "$target/aar/test.txt")

# Up to date (same AARs, same res/manifest/assets)? Then leave R.java alone so javac can skip.
stamp=$target/aar/inputs.md5
inputs=$( { echo "$main_aars $test_aars"
            find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" \
                 -type f -printf '%p %s %T@\n' 2>/dev/null || true; } | sort | md5sum)
if [ -f "$apk" ] && [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ]; then
  echo "aapt.sh: resources up to date"; exit 0
fi
# The AAR set changed: drop classes unzipped from AARs no longer in it (kotlinc/javac rebuild).
if [ -f "$target/aar/last.txt" ] && [ "$(cat "$target/aar/last.txt")" != "$main_aars $test_aars" ]; then
  rm -rf "$target/classes" "$target/test-classes"
fi
mkdir -p "$target/classes" "$target/test-classes"

unpack() {  # $1 = .aar path; prints the unpacked dir
  local d=$target/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$1" -d "$d"
    # aapt v1 gaps, patched in the unpacked copy: the <id name=".."/> short form
    # (lifecycle 2.3, savedstate 1.1: "Found tag id where item is expected"), a format=
    # on an android: attr in a declare-styleable (constraintlayout 2.1+: "already defined")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      # and a forward reference in a layout (material: "No resource found ... '@id/x'")
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  echo "$d"
}
classes() {  # $1 = unpacked dir, $2 = classes dir
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -e "$j" ] || continue
    # keep META-INF: kotlinc finds Kotlin top-level/extension functions via META-INF/*.kotlin_module
    unzip -q -o "$j" -d "$2"
  done
}

res=(-S "$base/src/main/res")   # first -S wins: the app overrides its libraries
pkgs=()
for f in $main_aars; do
  d=$(unpack "$f"); classes "$d" "$target/classes"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # a library with resources (non-empty R.txt) needs its own R class: --extra-packages
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
for f in $test_aars; do
  d=$(unpack "$f"); classes "$d" "$target/test-classes"
done
# library classes the JVM would refuse: Java 7 classes without stack map frames
# (wechat-sdk-android); see libclasses.py
python3 "$base/src/build/libclasses.py" "$target/classes"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$gen" -F "$apk"
{ set +x; } 2>/dev/null
echo "$main_aars $test_aars" > "$target/aar/last.txt"
echo "$inputs" > "$stamp"

#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources); no manual step.
# 1. unzips every AAR that maven-dependency-plugin copied to target/aars/{main,test}/
# 2. puts their classes.jar (and libs/*.jar) into target/classes resp. target/test-classes,
#    so javac, kotlinc, surefire and Robolectric all see them
# 3. runs aapt once: R.java for the app and for every AAR package (--extra-packages),
#    and target/resources.ap_ (the binary resources Robolectric loads).
set -euo pipefail

: "${AAPT:=aapt}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
BASEDIR=${BASEDIR:?}
TARGET=${TARGET:?}                    # ${project.build.directory}
CLASSES=${CLASSES:-$TARGET/classes}
TEST_CLASSES=${TEST_CLASSES:-$TARGET/test-classes}
GEN=${GEN:-$TARGET/generated-sources/aapt}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES=${RES:-$BASEDIR/src/main/res}
AARS=$TARGET/aars

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

res_args=()
packages=()
for scope in main test; do
  dest=$CLASSES; [ "$scope" = test ] && dest=$TEST_CLASSES
  mkdir -p "$dest"
  for aar in "$AARS/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      # aapt2-only syntax that aapt (v1) rejects, rewritten to its aapt (v1) equivalent:
      #   <id name="x"/>                          -> <item type="id" name="x"/>
      #   <attr format=".." name="android:x"/>    -> <attr name="android:x"/> (framework attr, format is fixed)
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} + 2>/dev/null || true
      #   ="@id/x" used before its @+id/x declaration (aapt2 allows it) -> ="@+id/x"
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E \
        -e 's#="@id/#="@+id/#g' {} + 2>/dev/null || true
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x "META-INF/*" -d "$dest" 2>/dev/null || [ $? -eq 11 ]; }
    done
    [ "$scope" = main ] || continue
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  done
done

mkdir -p "$GEN"
extra=$(IFS=:; echo "${packages[*]}")
cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
     -M "$MANIFEST" -S "$RES" "${res_args[@]}"
     -I "$FRAMEWORK_RES"
     -J "$GEN" -F "$TARGET/resources.ap_")
[ -n "$extra" ] && cmd+=(--extra-packages "$extra")
[ -d "$BASEDIR/src/main/assets" ] && cmd+=(-A "$BASEDIR/src/main/assets")
echo "${cmd[*]}" > "$TARGET/aapt-command.txt"
"${cmd[@]}"
echo "aapt: R for ${#packages[@]} library packages, $(( ${#res_args[@]} / 2 )) AAR res dirs -> $GEN, $TARGET/resources.ap_"

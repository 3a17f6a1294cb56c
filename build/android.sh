#!/bin/bash
# Android part of the Maven build (generate-sources), run by exec-maven-plugin from pom.xml.
# 1. Unpacks the AARs that maven-dependency-plugin copied to target/aars and puts their classes
#    (classes.jar, libs/*.jar) on the class path: target/classes,
#    or target/test-classes for androidx.test:monitor, which only Robolectric needs.
# 2. Copies each AAR's res/ and rewrites the forms that Debian's aapt (v0.2) rejects.
# 3. Links src/main/res with them against Debian's framework-res.apk: the app's R (final ids), the
#    AAR packages' R classes, and the resource package target/app.ap_ that Robolectric loads
#    through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=$T/generated-sources/r
RES=$T/aar-res
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools
rm -rf $RES $GEN && mkdir -p $RES $GEN

pkgs=()
resargs=()
rm -rf $T/aar && mkdir -p $T/aar
for a in $T/aars/*.aar; do
  name=$(basename "$a" .aar)
  d=$T/aar/$name
  unzip -qo "$a" -d "$d"
  dest=$T/classes
  [[ $name == monitor-* ]] && dest=$T/test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $dest
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest; done
  [[ $name == monitor-* ]] && continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$RES/$name"
  find "$RES/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' \
    -e '/<attr name="android:lStar"/d' {} +
  find "$RES/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  resargs+=(-S "$RES/$name")
done

aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I $FRAMEWORK -J $GEN -F $T/app.ap_

# androidx.core 1.9.0's code reads ColorStateListItem_android_lStar, an attribute that this
# framework-res lacks: give it the index of the library's own lStar.
grep -rl 'ColorStateListItem_lStar' $GEN | xargs -r sed -i -E \
  's#(public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar=\3;#'

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.jaldetro.user
PROPS

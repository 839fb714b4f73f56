#!/usr/bin/env bash
# Compiles the app's resources together with those of its libraries (unpacked by the android-libs module
# into android-libs/target/aar) with Debian's aapt: writes the R classes (the app's package and each library's) to
# OUT/gen and the resource package that Robolectric loads to OUT/resources.ap_.
# Usage: tools/aapt.sh OUT
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target/aapt}
aar=$root/android-libs/target/aar
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$out"
mkdir -p "$out/gen" "$out/libres"
res_args=()
packages=()
for dir in "$aar"/*/; do
    name=$(basename "$dir")
    if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
    [ -d "$dir/res" ] || continue
    cp -r "$dir/res" "$out/libres/$name"
    res_args+=(-S "$out/libres/$name")
done

# Text fixes that Debian's aapt (Android 10) needs in the libraries' resources:
# <id name="x"/> is written as an item; framework attributes are not redeclared with a format;
# ids are created where layouts use them before defining them; android:lStar (API 31) is dropped, and
# after linking its styleable index points at the library's own lStar attribute (androidx.core reads it).
find "$out/libres" -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
    -e '/<attr name="android:lStar"/d' \
    -e 's#\s*android:lStar="[^"]*"##g'
find "$out/libres" -path '*/layout*' -name '*.xml' -print0 | xargs -0 sed -i -e 's#"@id/#"@+id/#g'

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$root/src/main/res" "${res_args[@]}" \
    "${assets[@]}" \
    -J "$out/gen" \
    -F "$out/resources.ap_" \
    --extra-packages "$extra"
find "$out/gen" -name R.java -print0 | xargs -0 sed -i -E \
    's#^(\s*public static (final )?int ColorStateListItem_)lStar(\s*=\s*[0-9]+;)#&\n\1android_lStar\3#'

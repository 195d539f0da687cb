#!/usr/bin/env bash
# The host's build steps that Maven has no plug-in for: puts each AAR's classes on the class path
# (unzipped into target/classes) and links the app's and the libraries' resources with Debian's aapt
# into target/resources.ap_ and the R classes (target/generated-sources/r).
set -euo pipefail
base=$1
target=$2
aars=$target/aars
for aar in "$target"/aar-files/*.aar; do
    dir=$aars/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
    fi
done
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r"
args=()
packages=()
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        rm -rf "$target/aar-res/$name"
        mkdir -p "$target/aar-res/$name"
        cp -r "$dir/res" "$target/aar-res/$name/res"
        # aapt 1 knows no <id name="x"/>: write it as an item of type id
        grep -rl '<id name=' "$target/aar-res/$name/res" | xargs -r sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' || true
        # aapt 1 links an @id/ only once it is declared: declare it where it is used
        find "$target/aar-res/$name/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
        args+=(-S "$target/aar-res/$name/res")
        packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$extra"

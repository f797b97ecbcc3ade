#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources): unpacks the AARs that copy-dependencies put in
# target/aar-files, makes R with Debian's aapt, writes Robolectric's test_config.properties, and
# copies the sources that are in the build to target/app-sources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

res_args=()
packages=()
for aar in $T/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    # test-only AARs (androidx.test, espresso) go on the test class path
    case "$name" in
        androidx.*) out=$T/test-classes ;;
        *) out=$T/classes ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    case "$name" in androidx.*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
[ -d stubs/lib/res ] && res_args+=(-S stubs/lib/res)

# com.android.databinding.library.R is in the sources (its dataBinding id pinned in public.xml)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.android.databinding.library | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -J $T/generated-sources/r \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -A src/main/assets \
    -I $FRAMEWORK \
    -F $T/resources.ap_ \
    --extra-packages "$extra"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.norvinix.yhg
EOF

# The sources in the build: src/main/java less com/tc and the <exclude> entries of pom.xml, copied
# to target/app-sources (javac's and Kotlin's source root), so an excluded file can't be pulled in.
rm -rf $T/app-sources && mkdir -p $T/app-sources
sed -n 's|.*<exclude>\(.*\)</exclude>.*|\1|p' pom.xml | { grep -v '\*' || true; } | sort > $T/excluded-sources.txt
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) -not -path './com/tc/*' | sed 's|^\./||' | sort) \
    | comm -23 - $T/excluded-sources.txt | while read -r f; do
        mkdir -p "$T/app-sources/$(dirname "$f")"
        cp "src/main/java/$f" "$T/app-sources/$f"
    done

#!/usr/bin/env bash
# Android build steps that Maven has no plug-in for (run by the pom in the initialize phase):
# 1. unpacks the AARs that Maven resolved into target/android/aars and merges their class jars into
#    target/classes, so that both compilers and the tests see them (Maven puts no AAR on a class
#    path), and into target/android/aar-classes.jar for build/find-left-out.sh;
# 2. copies each AAR's res/ and drops the few items that Debian's aapt can't read against the
#    framework it has (API 29);
# 3. runs aapt2 over the app's resources and the AARs' resources: R classes for the app's package and
#    every package whose R is used, BuildConfig, and the resource apk that Robolectric reads (aapt2,
#    not aapt v1: v1 can't keep the code's anim ids, as it must put attr first);
# 4. writes com/android/tools/test_config.properties for Robolectric, and puts the native runtime's
#    fonts/ first on the test class path: the code's own `fonts` package (fonts.R) would else be the
#    "fonts/" that Robolectric's native graphics loads the system fonts from.
set -euo pipefail
base=$1
fw=$2
repo=${3:-$HOME/.m2/repository}
t=$base/target/android
aars=$t/aars
gen=$base/target/generated-sources/r
app_pkg=com.caldebex.netmeds
# Packages of the project's own code that import an R class of their own name.
own_r_pkgs="app:app.base:app.consult:app.res:app.payment2:app.subscription:app.resources:app.resources2:app.resources3:renvinor.res:base:cart:common:consult:consultation:coreui:diagnostic:diagnostics:fonts:offers:payment:resources:subscription:uikit:wallet:com.minkasu.android.twofa"

mkdir -p "$t" "$gen"

# 1. class jars
if [ "$(stat -c %s "$t/aar-classes.jar" 2>/dev/null || echo 0)" -lt 1000 ] || [ -n "$(find "$aars" -newer "$t/aar-classes.jar" -name '*.aar' | head -1)" ]; then
  rm -rf "$t/x" "$t/merged"
  mkdir -p "$t/x" "$t/merged"
  for a in "$aars"/*.aar; do
    n=$(basename "$a" .aar)
    mkdir -p "$t/x/$n"
    unzip -q -o "$a" -d "$t/x/$n" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    for j in "$t/x/$n/classes.jar" "$t/x/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$t/merged" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
    done
  done
  (cd "$t/merged" && jar cf "$t/aar-classes.jar.tmp" .) && mv "$t/aar-classes.jar.tmp" "$t/aar-classes.jar"

# 2. library resources, less what aapt2 can't read against the API 29 framework
  rm -rf "$t/libres"
  mkdir -p "$t/libres"
  : > "$t/lib-packages"
  for d in "$t/x"/*; do
    n=$(basename "$d")
    [ -d "$d/res" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && echo "$pkg" >> "$t/lib-packages"
    cp -r "$d/res" "$t/libres/$n"
    find "$t/libres/$n" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$t/libres/$n" -name '*.xml' -print0 | xargs -0 -r sed -i \
      -e '/android:lStar/d' \
      -e '/<macro /d' \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="\([^"]*\)"></id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:\([^"]*\)"/>#<attr name="android:\1"/>#g' \
      -e 's#<attr name="android:\([^"]*\)" format="[^"]*"/>#<attr name="android:\1"/>#g' \
      -e 's#"@id/#"@+id/#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  done
fi

mkdir -p "$base/target/classes"
cp -ru "$t/merged/." "$base/target/classes/"

# 3. aapt2: compile each library's resources once, the app's every time, then link them all
if [ ! -d "$t/flat" ] || [ -n "$(find "$t/libres" -maxdepth 0 -newer "$t/flat")" ]; then
  rm -rf "$t/flat"; mkdir -p "$t/flat"
  for d in "$t/libres"/*; do
    [ -d "$d" ] && aapt2 compile --dir "$d" -o "$t/flat/lib-$(basename "$d").zip"
  done
fi
rm -f "$t/app-res.zip"
[ -d "$base/src/main/res" ] && aapt2 compile --dir "$base/src/main/res" -o "$t/app-res.zip"
libs=()
for z in "$t/flat"/*.zip; do [ -f "$z" ] && libs+=(-R "$z"); done
[ -f "$t/app-res.zip" ] && libs+=(-R "$t/app-res.zip")
extra="$own_r_pkgs:$(sort -u "$t/lib-packages" | grep -v "^$app_pkg\$" | paste -sd:)"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"
mkdir -p "$gen"
aapt2 link --auto-add-overlay --non-final-ids -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  "${libs[@]}" "${assets[@]}" --java "$gen" --extra-packages "$extra" -o "$t/resources.ap_"

# androidx.core reads ColorStateListItem_android_lStar, which step 2 dropped: give it lStar's index.
grep -rl 'ColorStateListItem_lStar' "$gen" | while read -r f; do
  grep -q 'ColorStateListItem_android_lStar' "$f" ||
    sed -i 's#\(\s*\)public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);#&\n\1public static int ColorStateListItem_android_lStar=\3;#' "$f"
done

# BuildConfig, as Android's build writes it for the app's package
mkdir -p "$gen/${app_pkg//.//}"
cat > "$gen/${app_pkg//.//}/BuildConfig.java" <<JAVA
package $app_pkg;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$app_pkg";
  public static final String BUILD_TYPE = "debug";
}
JAVA

# 4. Robolectric's view of the build
mkdir -p "$base/target/test-classes/com/android/tools"
cat > "$base/target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$app_pkg
PROPS
nr=$(ls "$repo"/org/robolectric/nativeruntime-dist-compat/*/nativeruntime-dist-compat-*.jar | sort | tail -1)
[ -d "$base/target/test-classes/fonts" ] || unzip -q -o "$nr" 'fonts/*' -d "$base/target/test-classes"

#!/bin/bash
# Puts the AARs' classes on the class path and makes R and the resources apk with Debian's aapt.
# $1 = project dir, $2 = build dir; the dependency plugin copies the AARs into $2/aars.
set -e
base=$1; out=$2; aars=$out/aars
mkdir -p $out/classes $out/generated-sources/r $out/aapt $out/test-classes/com/android/tools
res=(); pkgs=()
for a in $aars/*.aar $aars/*.apklib; do d=${a%.*}; [ $a -nt $d ] || continue; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d; done
for d in $aars/*/; do
  # an apklib's libs/ holds the old support library, which the AndroidX build doesn't take
  [ -d $d/src ] || for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out/classes -x 'META-INF/*'; done
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] || continue
  # aapt reads <item type="id"> only, not the short <id> form that newer tools write
  sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' $d/res/values/*.xml
  res+=(-S $d/res)
  pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  # androidx.cardview keeps the R class of the first commit
  [ "$pkg" = androidx.cardview ] || pkgs+=($pkg)
done
for d in $base/stubs/*/res; do [ -d $d ] && res+=(-S $d); done
# The apklib's page indicator, built against AndroidX in place of the old support library
vpi=$(ls -d $aars/library-*/src/com/viewpagerindicator)
mkdir -p $out/generated-sources/apklib/com/viewpagerindicator
for f in CirclePageIndicator PageIndicator; do
  sed -e 's/android\.support\.v4\.view\.ViewPager/androidx.viewpager.widget.ViewPager/' \
      -e 's/android\.support\.v4\.view\./androidx.core.view./' $vpi/$f.java > $out/generated-sources/apklib/com/viewpagerindicator/$f.java
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $out/generated-sources/r -M $base/src/main/AndroidManifest.xml \
  -S $base/src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages $extra -F $out/aapt/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$out/aapt/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.pelmera.mapharmacie
PROPS

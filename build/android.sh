#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and
# makes R with Debian's aapt from src/main/res and the AARs' resources; writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar dir, classes dir
	local aar=$1 out=$2 dir=$T/aar/x/$(basename "$1" .aar)
	rm -rf "$dir" && mkdir -p "$dir" "$out"
	unzip -q -o "$aar" -d "$dir"
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		[ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
	done
	rm -f "$out/META-INF/MANIFEST.MF"
	echo "$dir"
}

RES=(-S src/main/res)
for aar in "$T"/aar/main/*.aar; do
	dir=$(unpack "$aar" "$T/classes")
	[ -d "$dir/res" ] && RES+=(-S "$dir/res")
done
for aar in "$T"/aar/test/*.aar; do
	[ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes" >/dev/null
done

mkdir -p "$T/generated-sources/r" "$T/android"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES[@]}" \
	--extra-packages android.support.v7.appcompat:android.support.v7.cardview:android.support.coordinatorlayout:android.support.design:android.support.v7.recyclerview:android.support.compat:android.support.mediacompat:android.support.transition:com.kyleduo.switchbutton:de.hdodenhof.circleimageview:in.srain.cube.views.ptr \
	-J "$T/generated-sources/r" -F "$T/android/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=com.alretra.surfingtv
PROPS

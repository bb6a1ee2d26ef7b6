#!/bin/bash
# Puts each AAR's classes on the class path (target/classes) and makes R and the resource apk with aapt.
cd target
mkdir -p classes r
res=
for a in aar/*.aar; do
    d=${a%.aar}
    rm -rf "$d" && unzip -q "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d classes
    done
    [ -d "$d/res" ] && res="$res -S $d/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk \
    --extra-packages android.support.v7.appcompat:android.support.coordinatorlayout:android.support.compat

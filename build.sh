#!/bin/sh -e
npm ci
T=target D=target/d C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=$D
S=;P=
for a in $D/*.aar;do d=${a%.aar};unzip -qod $d $a;mv $d/classes.jar $d.jar
[ -d $d/res ]&&S="$S -S $d/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml);done
sed -i 's/<id name/<item type="id" name/' $D/*/res/values/values.xml
mkdir -p $T/g $T/c/com/android/tools
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -I $D/android-all-*.jar -F $T/r.apk -J $T/g --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -cp "$D/*" -d $T/c $(find src $C/java $T/g -name '*.java')
echo android_resource_apk=$T/r.apk >$T/c/com/android/tools/test_config.properties
java -cp "$T/c:$D/*" org.junit.runner.JUnitCore com.veltalio.app.MainActivityTest

#!/bin/sh -e
npm ci
lib=target/lib cap=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=$lib
for aar in $lib/*.aar;do dir=${aar%.aar};unzip -qod $dir $aar;mv $dir/classes.jar $dir.jar
[ -d $dir/res ]&&res="$res -S $dir/res"
packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml);done
sed -i 's/<id name/<item type="id" name/' $lib/*/res/values/values.xml
mkdir -p target/com/android/tools
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S $cap/res $res -A src/main/assets -A $cap/assets -I $lib/android-all-*.jar -F target/res.apk -J target --custom-package com.getcapacitor.android --extra-packages ${packages#:}
javac -cp "$lib/*" -d target $(find src $cap/java target -name '*.java')
echo android_resource_apk=target/res.apk >target/com/android/tools/test_config.properties
java -cp "target:$lib/*" org.junit.runner.JUnitCore com.veltalio.app.MainActivityTest

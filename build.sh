#!/bin/sh -e
command -v aapt2 >/dev/null || { apt-get update; apt-get install -y aapt; }
npm install
mkdir -p target
cd target
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.3 -DoutputDirectory=.
java -jar ivy-2.5.3.jar -ivy ../ivy.xml -retrieve '[artifact]-[revision].[ext]'
cap=../node_modules/@capacitor/android/capacitor/src/main
for aar in *.aar; do
    dir=${aar%.aar}
    unzip -qo $aar -d $dir
    mkdir -p $dir/res
    aapt2 compile --dir $dir/res -o $dir.zip
    zips="$zips -R $dir.zip"
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt2 compile --dir $cap/res -o capacitor.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link --auto-add-overlay -I android-all-*.jar --manifest ../src/main/AndroidManifest.xml $zips -R capacitor.zip -R app.zip \
    -A ../src/main/assets -o app.apk --java . --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
cp=.:../src/test/resources:$(ls *.jar */classes.jar | tr '\n' :)
javac -d . -cp $cp $(find ../src $cap/java . -name '*.java')
java -cp $cp org.junit.runner.JUnitCore pl.selsarix.naprawnik.MainActivityTest

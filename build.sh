set -e
# aapt gives each resource the id that R.java holds
mkdir -p target/res/values
echo "<resources>$(awk -F'[ ;]+' '/class/{t=$6}/int/{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"}' src/main/java/com/telnera/app/R.java)</resources>" >target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
mvn -q test-compile
# Maven leaves the classes of this AAR off the class path
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test

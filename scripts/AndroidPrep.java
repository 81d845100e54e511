import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: unpacks the AAR dependencies onto the class path,
 * compiles the resources with Debian's aapt and writes the R classes and Robolectric's test config.
 *
 * Args: buildDir androidAllJar appPackage extraPackages(colon-separated)
 */
public class AndroidPrep {
    static final Path MANIFEST = Paths.get("src/main/AndroidManifest.xml");
    static final Path RES = Paths.get("src/main/res");
    static final Path ASSETS = Paths.get("src/main/assets");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    static Path build, android;
    static String appPackage;
    static List<String> extraPackages;

    public static void main(String[] args) throws Exception {
        build = Paths.get(args[0]);
        android = build.resolve("android");
        Path androidAll = Paths.get(args[1]);
        appPackage = args[2];
        extraPackages = args.length > 3 && !args[3].isBlank() ? List.of(args[3].split(":")) : List.of();

        List<Path> mainAars = readList(android.resolve("aars-main.txt"));
        List<Path> testAars = readList(android.resolve("aars-test.txt"));
        List<Path> unpacked = unpackAll(mainAars, testAars);
        pruneStale(build.resolve("classes"), android.resolve("aar-files-main.txt"));
        pruneStale(build.resolve("test-classes"), android.resolve("aar-files-test.txt"));

        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(RES)) resDirs.add(RES);
        for (Path aar : unpacked) if (Files.isDirectory(aar.resolve("res"))) resDirs.add(aar.resolve("res"));
        Path idsRes = writeIds(resDirs);
        resDirs.add(idsRes);

        Path supplement = frameworkSupplement(resDirs, androidAll);
        Path rFull = android.resolve("r-full");
        deleteTree(rFull);
        Files.createDirectories(rFull);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", MANIFEST.toString(), "-I", FRAMEWORK));
        if (supplement != null) { cmd.add("-I"); cmd.add(supplement.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(ASSETS)) { cmd.add("-A"); cmd.add(ASSETS.toString()); }
        for (Path aar : unpacked) if (Files.isDirectory(aar.resolve("assets"))) { cmd.add("-A"); cmd.add(aar.resolve("assets").toString()); }
        cmd.addAll(List.of("-J", rFull.toString(), "--output-text-symbols", android.toString(),
                "-F", android.resolve("resources.ap_").toString()));
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        run(cmd, true);

        Path gen = build.resolve("generated-sources/r");
        Set<String> written = new HashSet<>();
        for (String pkg : concat(List.of(appPackage), extraPackages)) {
            Path rel = Paths.get(pkg.replace('.', '/'), "R.java");
            writeIfChanged(gen.resolve(rel), Files.readString(rFull.resolve(rel)));
            written.add(pkg);
        }
        writeLibraryRs(unpacked, gen, written);
        writeTestConfig();
    }

    // ---------- AARs ----------

    static List<Path> unpackAll(List<Path> mainAars, List<Path> testAars) throws IOException {
        Path root = android.resolve("aar");
        Path stamp = android.resolve("aar.stamp");
        StringBuilder sig = new StringBuilder();
        for (Path p : concat(mainAars, testAars)) sig.append(p).append(' ').append(Files.size(p)).append(' ')
                .append(Files.getLastModifiedTime(p).toMillis()).append('\n');
        List<Path> dirs = new ArrayList<>();
        for (int i = 0; i < mainAars.size(); i++) dirs.add(root.resolve(String.format("%02d-%s", i, baseName(mainAars.get(i)))));
        if (Files.exists(stamp) && Files.readString(stamp).equals(sig.toString())
                && Files.exists(android.resolve("aar-files-main.txt"))) return dirs;
        deleteTree(root);
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Set<String> mainFiles = new TreeSet<>(), testFiles = new TreeSet<>();
        for (int i = 0; i < mainAars.size(); i++) {
            unzip(mainAars.get(i), dirs.get(i));
            copyJars(dirs.get(i), classes, mainFiles);
            fixRes(dirs.get(i).resolve("res"));
        }
        for (int i = 0; i < testAars.size(); i++) {
            Path d = root.resolve(String.format("t%02d-%s", i, baseName(testAars.get(i))));
            unzip(testAars.get(i), d);
            copyJars(d, testClasses, testFiles);
        }
        Files.write(android.resolve("aar-files-main.txt"), mainFiles);
        Files.write(android.resolve("aar-files-test.txt"), testFiles);
        inlineMacros(dirs);
        Files.writeString(stamp, sig.toString());
        return dirs;
    }

    /** Deletes what an earlier compile left in a class folder, so that a class gone from the sources is gone. */
    static void pruneStale(Path dir, Path aarFiles) throws IOException {
        if (!Files.isDirectory(dir)) return;
        Set<String> keep = Files.exists(aarFiles) ? new HashSet<>(Files.readAllLines(aarFiles)) : Set.of();
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = dir.relativize(f).toString().replace(File.separatorChar, '/');
                if (rel.endsWith(".class") && !keep.contains(rel)) Files.delete(f);
            }
        }
    }

    static void copyJars(Path aar, Path out, Set<String> copied) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs")))
            try (Stream<Path> s = Files.list(aar.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                            || n.startsWith("META-INF/versions/")) continue;
                    Path t = out.resolve(n);
                    Files.createDirectories(t.getParent());
                    Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                    copied.add(n);
                }
            }
        }
    }

    /** Rewrites what aapt2-built AARs hold and aapt1 can't read. */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f), o = s;
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
            s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
            s = s.replaceAll("(?s)<attr (?:format=\"[^\"]*\" )?name=\"(android:[^\"]+)\"(?: format=\"[^\"]*\")?\\s*>.*?</attr>", "<attr name=\"$1\"/>");
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static void inlineMacros(List<Path> aars) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> all = new ArrayList<>();
        for (Path a : aars) if (Files.isDirectory(a.resolve("res"))) all.addAll(xmlFiles(a.resolve("res")));
        for (Path f : all) {
            String s = Files.readString(f);
            if (!s.contains("<macro")) continue;
            Matcher m = def.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(f, def.matcher(s).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : all) {
            String s = Files.readString(f);
            if (!s.contains("@macro/")) continue;
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                s = use.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group(0))));
            Files.writeString(f, s);
        }
    }

    // ---------- ids and framework supplement ----------

    static Path writeIds(List<Path> resDirs) throws IOException {
        Set<String> ids = new TreeSet<>();
        Pattern p = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path r : resDirs) for (Path f : xmlFiles(r)) {
            Matcher m = p.matcher(Files.readString(f));
            while (m.find()) ids.add(m.group(1));
        }
        Path dir = android.resolve("ids-res");
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        writeIfChanged(dir.resolve("values/ids.xml"), sb.append("</resources>\n").toString());
        return dir;
    }

    /** Framework resources newer than Debian's framework-res (API 29), at their real ids from android-all. */
    static Path frameworkSupplement(List<Path> resDirs, Path androidAll) throws Exception {
        Map<String, Set<String>> used = new TreeMap<>();
        Pattern attrName = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
        Pattern itemName = Pattern.compile("<item name=\"android:([A-Za-z0-9_]+)\"");
        Pattern attrRef = Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_]+)");
        Pattern resRef = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)");
        Pattern parent = Pattern.compile("parent=\"(?:@android:style/|android:)([A-Za-z0-9_.]+)\"");
        Pattern styleableAttr = Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"");
        List<Path> files = new ArrayList<>();
        for (Path r : resDirs) files.addAll(xmlFiles(r));
        files.add(MANIFEST);
        for (Path f : files) {
            String s = Files.readString(f);
            for (Pattern p : List.of(attrName, itemName, attrRef, styleableAttr)) {
                Matcher m = p.matcher(s);
                while (m.find()) used.computeIfAbsent("attr", k -> new TreeSet<>()).add(m.group(1));
            }
            Matcher m = resRef.matcher(s);
            while (m.find()) used.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
            m = parent.matcher(s);
            while (m.find()) used.computeIfAbsent("style", k -> new TreeSet<>()).add(m.group(1));
        }
        Path known = android.resolve("framework-known.txt");
        if (!Files.exists(known)) {
            String dump = run(List.of("aapt", "dump", "resources", FRAMEWORK), false);
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:\\s]+)").matcher(dump);
            StringBuilder sb = new StringBuilder();
            while (m.find()) sb.append(m.group(1)).append('/').append(m.group(2)).append('\n');
            Files.writeString(known, sb.toString());
        }
        Set<String> have = new HashSet<>(Files.readAllLines(known));
        Map<String, Map<String, Integer>> missing = new TreeMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (var e : used.entrySet()) {
                String type = e.getKey();
                for (String name : e.getValue()) {
                    if (have.contains(type + "/" + name)) continue;
                    Integer id = frameworkId(cl, type, name);
                    if (id != null) missing.computeIfAbsent(type, k -> new TreeMap<>()).put(name, id);
                }
            }
        }
        if (missing.isEmpty()) return null;
        Path dir = android.resolve("framework-supplement");
        deleteTree(dir);
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (var e : missing.entrySet()) for (var n : e.getValue().entrySet()) {
            String type = e.getKey(), name = n.getKey();
            switch (type) {
                case "attr" -> values.append("  <attr name=\"").append(name).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
                case "color" -> values.append("  <color name=\"").append(name).append("\">#000000</color>\n");
                case "dimen" -> values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n");
                case "string" -> values.append("  <string name=\"").append(name).append("\"></string>\n");
                case "style" -> values.append("  <style name=\"").append(name).append("\"/>\n");
                case "bool" -> values.append("  <bool name=\"").append(name).append("\">false</bool>\n");
                case "integer" -> values.append("  <integer name=\"").append(name).append("\">0</integer>\n");
                case "id" -> values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                default -> values.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">#000000</item>\n");
            }
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, n.getValue()));
        }
        writeIfChanged(dir.resolve("res/values/values.xml"), values.append("</resources>\n").toString());
        writeIfChanged(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        writeIfChanged(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("framework-supplement.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", FRAMEWORK, "-F", apk.toString()), true);
        return apk;
    }

    static Integer frameworkId(ClassLoader cl, String type, String name) {
        try {
            Field f = Class.forName("android.R$" + type, false, cl).getField(name.replace('.', '_'));
            return f.getInt(null);
        } catch (Throwable t) {
            return null;
        }
    }

    // ---------- R classes ----------

    /** One R per AAR package, holding that AAR's own symbols at the app's values (what AGP does). */
    static void writeLibraryRs(List<Path> aars, Path gen, Set<String> written) throws IOException {
        Map<String, String> values = new HashMap<>();
        Map<String, String> styleableArrays = new HashMap<>();
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            if (p[0].equals("int[]")) styleableArrays.put(p[2], p[3]);
            else values.put(p[1] + "/" + p[2], p[3]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt"), man = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man) || Files.size(rtxt) == 0) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            if (!m.find()) continue;
            Set<String> syms = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length >= 3) syms.add((p[0].equals("int[]") ? "[]" : "") + p[1] + "/" + p[2]);
            }
        }
        for (var e : byPackage.entrySet()) {
            String pkg = e.getKey();
            if (written.contains(pkg) || ownR(pkg)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String sym : e.getValue()) {
                boolean array = sym.startsWith("[]");
                String[] tn = (array ? sym.substring(2) : sym).split("/", 2);
                String v = array ? styleableArrays.get(tn[1]) : values.get(tn[0] + "/" + tn[1]);
                if (v == null) continue;
                types.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static final ")
                        .append(array ? "int[] " : "int ").append(tn[1]).append(" = ").append(v).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (var t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            writeIfChanged(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.append("}\n").toString());
        }
    }

    /** A package whose R the sources already hold. */
    static boolean ownR(String pkg) {
        String rel = pkg.replace('.', '/') + "/R.java";
        return Files.exists(Paths.get("src/main/java", rel)) || Files.exists(Paths.get("stubs", rel));
    }

    static void writeTestConfig() throws IOException {
        String cfg = "android_merged_manifest=" + MANIFEST.toAbsolutePath() + "\n"
                + "android_merged_resources=" + RES.toAbsolutePath() + "\n"
                + "android_merged_assets=" + ASSETS.toAbsolutePath() + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n";
        writeIfChanged(build.resolve("test-classes/com/android/tools/test_config.properties"), cfg);
    }

    // ---------- helpers ----------

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static String baseName(Path p) {
        return p.getFileName().toString().replaceAll("\\.aar$", "");
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path t = dir.resolve(e.getName()).normalize();
                if (!t.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().collect(Collectors.toList());
        }
    }

    static void writeIfChanged(Path f, String content) throws IOException {
        if (Files.exists(f) && Files.readString(f).equals(content)) return;
        Files.createDirectories(f.getParent());
        Files.writeString(f, content);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static <T> List<T> concat(List<T> a, List<T> b) {
        List<T> r = new ArrayList<>(a);
        r.addAll(b);
        return r;
    }

    /** Runs a command; returns its output. With check, fails the build on a non-zero exit. */
    static String run(List<String> cmd, boolean check) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (check) {
            String shown = out.lines().filter(l -> !l.startsWith("ResourceType W")
                    && !l.contains("Package not found for resource #01") && !l.isBlank())
                    .collect(Collectors.joining("\n"));
            if (!shown.isEmpty()) System.out.println(shown);
            if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
        }
        return out;
    }
}

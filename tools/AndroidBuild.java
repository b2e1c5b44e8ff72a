/*
 * Runs the Android side of the build from main. It unpacks the AAR archives and copies their
 * classes into the main or test output. It rewrites library resources in place, then makes one
 * aapt package run that links app and library resources into one archive plus an R.txt symbol
 * table. That R.txt is the shared source for every R class: the app's generated R gains a
 * navigation alias, each library package gets its own R with values copied from it, and javac
 * compiles them all. main sets the static target and work fields before stubPackage reads them,
 * and the file helpers return sorted lists so the output order is stable.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The Android part of the Maven build, JDK only: unpacks the AARs that Maven copied to target/aars (classes
 * into target/classes or target/test-classes), adapts the libraries' resources to Debian's aapt, links the
 * app's resources with aapt against Debian's framework-res.apk, compiles R for the app and every library
 * package into target/classes, and writes Robolectric's test_config.properties.
 * Arguments: project base directory, path of the android-all jar (for framework ids above API 29).
 */
public class AndroidBuild {
    /**
     * Linked with -I, and also dumped to learn which android: names it already defines.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * target is the project's target folder and work is its android subfolder; both are set once
     * by main.
     */
    static Path target, work;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        target = base.resolve("target");
        work = target.resolve("android");
        // work is wiped first so unpacked AARs, rewritten resources or R sources from an earlier
        // run never carry over; the classes folders are kept.
        deleteTree(work);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));

        List<Path> libRes = new ArrayList<>();
        // Maps a library's manifest package to its R.txt; TreeMap fixes the order, and a package
        // seen twice keeps the AAR that sorts last.
        Map<String, Path> libSymbols = new TreeMap<>();
        // Names of main AARs, so the test loop does not unpack their classes a second time into
        // test-classes.
        Set<String> mainAars = new HashSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            mainAars.add(aar.getFileName().toString());
            // For example aars/main/core-1.2.aar unpacks to work/aar/core-1.2; replace drops every
            // ".aar" in the name, not only the suffix.
            Path out = work.resolve("aar/" + aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, out, e -> true);
            unpackClasses(out, classes);
            if (Files.isDirectory(out.resolve("res"))) libRes.add(out.resolve("res"));
            Path rtxt = out.resolve("R.txt");
            // An empty R.txt means the library declares no resources, so no R class is written for
            // it.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(out.resolve("AndroidManifest.xml")));
                if (m.find()) libSymbols.put(m.group(1), rtxt);
            }
        }
        // Test AARs contribute only classes; their resources are never linked.
        for (Path aar : list(target.resolve("aars/test"))) {
            if (mainAars.contains(aar.getFileName().toString())) continue;
            Path out = work.resolve("test-aar/" + aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, out, e -> true);
            unpackClasses(out, testClasses);
        }
        // Must run before ids are collected and aapt links, because it rewrites files aapt would
        // reject.
        adaptLibraryResources(libRes);

        // The app's resources: aapt v1 knows no navigation type, so graphs move to xml/.
        Path appRes = work.resolve("app-res");
        Path srcRes = base.resolve("src/main/res");
        Set<String> navigation = new TreeSet<>();
        if (Files.isDirectory(srcRes)) {
            for (Path f : walk(srcRes)) {
                Path rel = srcRes.relativize(f);
                // The parent is the type folder such as layout or values; a file placed directly
                // in res has no parent and would throw here.
                String dir = rel.getParent().toString();
                if (dir.equals("navigation")) {
                    // For example nav_main.xml yields the name nav_main (everything from the first
                    // dot is dropped) and is copied to xml/nav_main.xml.
                    navigation.add(rel.getFileName().toString().replaceAll("\\..*", ""));
                    rel = Paths.get("xml").resolve(rel.getFileName());
                }
                Path dest = appRes.resolve(rel);
                Files.createDirectories(dest.getParent());
                // The reference rewrite runs on every XML file, so layouts still resolve the moved
                // graphs.
                if (f.toString().endsWith(".xml")) write(dest, read(f).replace("@navigation/", "@xml/"));
                else Files.copy(f, dest);
            }
        }
        // An extra resource folder that declares every @+id name found, so each inline id also
        // exists once as a plain id resource.
        Path ids = work.resolve("ids-res/values/ids.xml");
        Set<String> idNames = new TreeSet<>();
        List<Path> allRes = new ArrayList<>(libRes);
        // App resources go first, ahead of the library folders, in the -S order aapt receives.
        if (Files.isDirectory(appRes)) allRes.add(0, appRes);
        for (Path r : allRes)
            for (Path f : walk(r))
                if (f.toString().endsWith(".xml")) {
                    // Id names may contain dots; the sorted set collapses duplicates across files.
                    Matcher m = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)").matcher(read(f));
                    while (m.find()) idNames.add(m.group(1));
                }
        write(ids, "<resources>\n" + idNames.stream().map(n -> "<item type=\"id\" name=\"" + n + "\"/>")
                .collect(Collectors.joining("\n")) + "\n</resources>\n");

        Path gen = work.resolve("gen");
        Path apk = work.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // Empty when the framework archive already knows every android: name in use; then no stub
        // is built.
        Map<String, Set<String>> stub = newerFrameworkNames(allRes);
        // -m with -J writes R.java under gen, -F writes the linked archive and
        // --output-text-symbols writes R.txt into work; --auto-add-overlay lets later -S folders
        // add new resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString(), "--min-sdk-version", "24", "--target-sdk-version",
                targetSdk(manifest), "-I", FRAMEWORK));
        // The stub is a second include, so names newer than the framework archive resolve to their
        // ids from the android-all jar.
        if (!stub.isEmpty()) cmd.addAll(List.of("-I", stubPackage(stub, Paths.get(args[1])).toString()));
        for (Path r : allRes) cmd.addAll(List.of("-S", r.toString()));
        // ids.xml sits in ids-res/values, so two parents up gives ids-res as the last -S folder.
        cmd.addAll(List.of("-S", ids.getParent().getParent().toString()));
        Files.createDirectories(gen);
        Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor so a full pipe cannot stall aapt; it is printed only
        // on failure.
        String aaptOut = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (aapt.waitFor() != 0) {
            System.err.println(aaptOut);
            throw new IllegalStateException("aapt failed");
        }

        // R: the app's class, a navigation alias for the graphs moved to xml/, and one R per library package.
        Path rSrc = work.resolve("r-src");
        // Lines look like "int id title 0x7f080012"; the map keys "type name", here "id title", to
        // the whole line.
        List<String> symbols = Files.readAllLines(work.resolve("R.txt"));
        Map<String, String> lines = new HashMap<>();
        for (String l : symbols) {
            String[] p = l.split(" ", 4);
            lines.put(p[1] + " " + p[2], l);
        }
        String appR = read(gen.resolve("de/torvinia/pba/R.java"));
        if (!navigation.isEmpty()) {
            String alias = navigation.stream().map(n -> "        public static final int " + n + " = xml." + n + ";\n")
                    .collect(Collectors.joining("", "    public static final class navigation {\n", "    }\n"));
            // Inserts the class before the last closing brace, for example navigation.nav_main =
            // xml.nav_main, so code that uses R.navigation still compiles.
            appR = appR.substring(0, appR.lastIndexOf('}')) + alias + "}\n";
        }
        write(rSrc.resolve("de/torvinia/pba/R.java"), appR);
        // A library R keeps only the symbols its own R.txt lists, but takes their values from the
        // linked R.txt so they match the built archive.
        for (Map.Entry<String, Path> lib : libSymbols.entrySet()) {
            // The app's package is skipped because its R comes from gen.
            if (lib.getKey().equals("de.torvinia.pba")) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String l : Files.readAllLines(lib.getValue())) {
                String[] p = l.split(" ", 4);
                // Short lines are skipped, and a symbol absent from the linked table is dropped.
                if (p.length < 4) continue;
                String own = lines.get(p[1] + " " + p[2]);
                if (own == null) continue;
                String[] o = own.split(" ", 4);
                // int[] values lose their braces and are wrapped again, so "{
                // 0x7f010001,0x7f010002 }" stays an array initializer; other values are copied
                // unchanged.
                String value = o[0].equals("int[]") ? "{ " + o[3].replaceAll("[{}]", "").trim() + " }" : o[3];
                types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static ")
                        .append(o[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder r = new StringBuilder("package " + lib.getKey() + ";\npublic final class R {\n");
            // Nested type classes follow TreeMap order, for example attr before id before
            // styleable.
            types.forEach((t, body) -> r.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            write(rSrc.resolve(lib.getKey().replace('.', '/') + "/R.java"), r.append("}\n").toString());
        }
        // Needs a JDK compiler at run time; the null streams send messages to the default console.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Output goes into target/classes beside the unpacked library classes; -proc:none skips
        // annotation processing.
        List<String> jargs = new ArrayList<>(List.of("-nowarn", "-proc:none", "--release", "17", "-d", classes.toString()));
        for (Path f : walk(rSrc)) jargs.add(f.toString());
        if (javac.run(null, null, null, jargs.toArray(new String[0])) != 0) throw new IllegalStateException("javac R failed");

        // Robolectric reads this from the test classpath; absolute paths let tests find the
        // archive and manifest from any working directory.
        write(testClasses.resolve("com/android/tools/test_config.properties"),
                "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                        + "android_custom_package=de.torvinia.pba\n"
                        + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n");
    }

    /**
     * Returns the first targetSdkVersion number in the manifest, or "34" when none is found.
     */
    static String targetSdk(Path manifest) throws IOException {
        Matcher m = Pattern.compile("targetSdkVersion=\"(\\d+)\"").matcher(read(manifest));
        return m.find() ? m.group(1) : "34";
    }

    /** Rewrites what Debian's aapt 10 rejects in the libraries' resources. */
    static void adaptLibraryResources(List<Path> libRes) throws IOException {
        // One map serves all libraries, so a macro defined twice keeps the later definition.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path r : libRes)
            for (Path f : walk(r))
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    Matcher m = macro.matcher(read(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
        for (Path r : libRes)
            for (Path f : walk(r)) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = read(f), t = s;
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // Removes macro declarations, turns <id> tags into id items, strips format
                    // from android: attr references and makes percent dimens into fractions.
                    t = macro.matcher(t).replaceAll("");
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                    // For example <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                }
                // Runs on every XML file, replacing @macro/name with the trimmed macro text.
                for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey(), e.getValue());
                // Files are written back only when something changed.
                if (!t.equals(s)) write(f, t);
            }
    }

    /** The android: names that the resources use and framework-res.apk (API 29) lacks. */
    static Map<String, Set<String>> newerFrameworkNames(List<Path> res) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> known = new HashSet<>();
        Matcher k = Pattern.compile("spec resource 0x\\w+ android:(\\w+/\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (k.find()) known.add(k.group(1));
        // The exit code is not checked; an empty dump leaves known empty, so every used name would
        // count as newer.
        p.waitFor();
        // Matches @android:type/name, ?android:attr/name, ?android:name, an android:name=
        // attribute, or name="android:name"; only the first form carries a type, and the rest are
        // attrs.
        Pattern use = Pattern.compile("@android:(\\w+)/(\\w+)|\\?android:(?:attr/)?(\\w+)|\\bandroid:(\\w+)=|name=\"android:(\\w+)\"");
        Map<String, Set<String>> names = new TreeMap<>();
        for (Path r : res)
            for (Path f : walk(r)) {
                if (!f.toString().endsWith(".xml")) continue;
                Matcher m = use.matcher(read(f));
                while (m.find()) {
                    String type = m.group(1) != null ? m.group(1) : "attr";
                    // Only one alternative matches at a time, so the first non-null group from 2
                    // to 5 is the name; android:textSize= gives attr/textSize.
                    String name = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5);
                    if (!known.contains(type + "/" + name)) names.computeIfAbsent(type, x -> new TreeSet<>()).add(name);
                }
            }
        return names;
    }

    /** A package "android" that declares framework names newer than framework-res.apk, with their real ids. */
    static Path stubPackage(Map<String, Set<String>> names, Path androidAll) throws Exception {
        Path dir = work.resolve("framework-stub");
        deleteTree(dir);
        StringBuilder v = new StringBuilder("<resources>\n");
        // A null parent means only the android-all jar is searched for android.R classes; the
        // loader closes after the loop.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Map.Entry<String, Set<String>> e : names.entrySet())
                for (String n : e.getValue()) {
                    int id;
                    try {
                        // Reads the static field without initializing the class; names the jar
                        // lacks are skipped.
                        id = Class.forName("android.R$" + e.getKey(), false, cl).getField(n).getInt(null);
                    } catch (ReflectiveOperationException ex) {
                        continue;
                    }
                    // %08x pads the id to eight hex digits, so 0x1 would be written as 0x00000001.
                    v.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", e.getKey(), n, id));
                    switch (e.getKey()) {
                        // Each public name also needs a definition; attrs get a broad format and
                        // the other types dummy values.
                        case "attr" -> v.append("<attr name=\"").append(n).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
                        case "color" -> v.append("<color name=\"").append(n).append("\">#000000</color>\n");
                        case "dimen" -> v.append("<dimen name=\"").append(n).append("\">0dp</dimen>\n");
                        case "string" -> v.append("<string name=\"").append(n).append("\">").append(n).append("</string>\n");
                        default -> v.append("<item type=\"").append(e.getKey()).append("\" name=\"").append(n).append("\"/>\n");
                    }
                }
        }
        write(dir.resolve("res/values/values.xml"), v.append("</resources>\n").toString());
        // Package "android" puts the declarations in the framework namespace.
        write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("stub.apk");
        Process p = new ProcessBuilder("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt stub failed");
        return apk;
    }

    static void unpackClasses(Path aarDir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        // Every file in libs is taken as a jar, in sorted order.
        if (Files.isDirectory(aarDir.resolve("libs"))) jars.addAll(list(aarDir.resolve("libs")));
        for (Path jar : jars)
            unzip(jar, dest, e -> !e.startsWith("META-INF/") || e.startsWith("META-INF/services/") || e.endsWith(".kotlin_module"));
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> take) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            // A later entry or jar overwrites an earlier file at the same path.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !take.test(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dest are skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list, so an absent aars/test is fine.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static List<Path> walk(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Only regular files are kept, sorted by path.
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order removes children before their parents, so each folder is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String read(Path f) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8);
    }

    static void write(Path f, String s) throws IOException {
        // Parent folders are created as needed, and an existing file is replaced.
        Files.createDirectories(f.getParent());
        Files.writeString(f, s, StandardCharsets.UTF_8);
    }
}

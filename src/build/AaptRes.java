/*
 * Builds the resource inputs for a Robolectric test run in one pass through main. AARs are
 * unpacked, framework attribute names are read from aapt's dump, and macro definitions are
 * gathered from every library. Each library res folder is then copied through filterXml or
 * filterValues into out/res before a single aapt package call links them with the app's res. The
 * static fields carry state between steps: readFramework fills fwAttrs and collectMacros fills
 * macros before any copy, while the filters fill localAttrs, which main turns into the compat
 * attrs file once all copies are done. aapt's R.txt then feeds readSymbols and writeR.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Compiles an app's resources plus the res folders of unpacked AARs with aapt1 (Debian's aapt),
 * linked against an API 29 framework-res.apk, and writes Robolectric's test_config.properties.
 *
 * The AAR res is copied and filtered first so that aapt1 accepts what aapt2 accepts:
 *  - res folders qualified -vNN with NN > maxRes are dropped;
 *  - <id name=".."/> becomes <item type="id" name=".."/>;
 *  - <macro> definitions are removed and every @macro/NAME is replaced by its value;
 *  - in <declare-styleable>, android:X attributes lose their format/children (aapt1 takes those as a
 *    redefinition); an android:X that framework-res lacks (android:lStar, ...) becomes a local attr
 *    android_X, so the generated field Styleable_android_X still exists for the library code;
 *  - style items and XML attributes naming an android:X that framework-res lacks are dropped.
 *
 * It also unpacks the AARs (maven-dependency-plugin's unpack goals know no 'aar' archiver): the
 * classes of classes.jar and libs/*.jar go to target/classes (test AARs: target/test-classes), which
 * Maven puts on every compile and test class path; res, AndroidManifest.xml and R.txt go to target/aars.
 *
 * R classes: aapt writes R.txt for everything; the app's R gets every symbol, each library package
 * (from its AAR manifest) gets the symbols of its own R.txt, with the final values.
 *
 * Usage: java AaptRes.java key=value ...  (keys: see main; run by exec-maven-plugin, Java 11+ source launcher)
 */
public class AaptRes {
    /**
     * Parsed key=value arguments; o() reads them with a default, while main tests aarFiles and
     * testAarFiles for presence directly.
     */
    static final Map<String, String> opt = new LinkedHashMap<>();
    /**
     * Attribute names, without the android: prefix, that framework-res defines; filled once by
     * readFramework and read by filterXml and filterValues, so it must be filled before
     * copyFiltered runs.
     */
    static Set<String> fwAttrs = new HashSet<>();
    /**
     * Macro name to trimmed text, shared across all libraries; a later definition of the same name
     * replaces an earlier one.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Framework attribute names that some styleable used but framework-res lacks; a sorted set, so
     * the compat attrs file lists them in a stable order.
     */
    static Set<String> localAttrs = new TreeSet<>();
    /**
     * Counters keyed by message text, filled by count() and printed sorted in main's summary line.
     */
    static Map<String, Integer> stats = new TreeMap<>();
    /**
     * Matches only a trailing -vNN qualifier: values-night-v31 gives 31, while values-v31-land
     * gives no match.
     */
    static final Pattern VERSION_QUAL = Pattern.compile("-v(\\d+)$");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * The match includes the leading whitespace and the double- or single-quoted value, so
     * dropping a match removes the whole attribute, e.g. ' android:lStar="0.5"'.
     */
    static final Pattern ANDROID_ATTR_IN_TAG = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*(\"[^\"]*\"|'[^']*')");

    /**
     * Set from the filter option in main; when false, copyFiltered copies every file unchanged,
     * though folders above maxRes are still dropped.
     */
    static boolean FILTER = true;

    static String o(String k, String def) { return opt.getOrDefault(k, def); }
    /**
     * merge with Integer::sum starts a key at 1 and adds 1 on each later call.
     */
    static void count(String k) { stats.merge(k, 1, Integer::sum); }

    public static void main(String[] args) throws Exception {
        for (String s : args) {
            int i = s.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value: " + s);
            // Splits at the first '=', so a value may itself contain '='; a repeated key keeps the
            // last value.
            opt.put(s.substring(0, i), s.substring(i + 1));
        }
        String aapt = o("aapt", "aapt");
        String framework = o("framework", "/usr/share/android-framework-res/framework-res.apk");
        int maxRes = Integer.parseInt(o("maxRes", "30"));
        Path aars = Path.of(o("aars", "target/aars"));
        Path manifest = Path.of(o("manifest", "src/main/AndroidManifest.xml")).toAbsolutePath();
        Path appRes = Path.of(o("res", "src/main/res")).toAbsolutePath();
        Path appAssets = Path.of(o("assets", "src/main/assets")).toAbsolutePath();
        Path out = Path.of(o("out", "target/aapt")).toAbsolutePath();
        Path gen = Path.of(o("gen", "target/generated-sources/aapt")).toAbsolutePath();
        Path testConfig = Path.of(o("testConfig", "target/test-classes/com/android/tools/test_config.properties")).toAbsolutePath();
        // An empty order option splits to one empty string, which rank ignores, so every AAR then
        // ranks equal and is sorted by name alone.
        List<String> order = Arrays.asList(o("order", "").split(","));

        FILTER = Boolean.parseBoolean(o("filter", "true")); // filter=false: AAR res as they come (to test versions)
        long t0 = System.nanoTime();
        // Unpack the AARs that maven-dependency-plugin copied (its unpack goals know no 'aar' archiver):
        // res, manifest and R.txt to aars/<name>/, the classes of classes.jar and libs/*.jar into the
        // class output folder, which is on every compile and test class path.
        // The files unpacked last time are listed in out/aar-unpacked.txt and removed first, so that a
        // changed AAR version leaves no stale classes behind.
        int nClasses = 0;
        Path unpackedList = out.resolve("aar-unpacked.txt");
        if (Files.exists(unpackedList))
            for (String f : Files.readAllLines(unpackedList)) if (!f.isBlank()) Files.deleteIfExists(Path.of(f));
        // Collects the paths unpackJar writes for both normal and test AARs, saved as the next
        // run's delete list; res files are not listed because aars is wiped whole.
        List<Path> unpacked = new ArrayList<>();
        if (opt.containsKey("aarFiles")) {
            // Only the normal AARs refresh aars; test AARs pass null for aarsOut and contribute
            // classes only.
            deleteTree(aars);
            nClasses += unpackAars(Path.of(opt.get("aarFiles")), aars, Path.of(o("classes", "target/classes")).toAbsolutePath(), unpacked);
        }
        if (opt.containsKey("testAarFiles"))
            nClasses += unpackAars(Path.of(opt.get("testAarFiles")), null, Path.of(o("testClasses", "target/test-classes")).toAbsolutePath(), unpacked);
        // out may not exist yet on a first run, and the unpacked list is written into it.
        Files.createDirectories(out);
        Files.write(unpackedList, unpacked.stream().map(Path::toString).collect(Collectors.toList()));
        // Must run before copyFiltered, whose filters decide by fwAttrs; it throws if aapt cannot
        // dump the framework.
        readFramework(aapt, framework);

        // AARs with a non-empty res folder, in the given priority order, then by name
        List<Path> libs = new ArrayList<>();
        // Each subfolder of aars is one AAR, named by its file name without .aar.
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) { s.filter(Files::isDirectory).forEach(libs::add); }
        // Example: order=appcompat,core puts core-1.9.0 (rank 1) after appcompat-1.6.1 (rank 0),
        // and every unlisted name, appcompat-resources-1.6.1 included, after both, sorted by name.
        libs.sort(Comparator.comparingInt((Path p) -> rank(order, p.getFileName().toString())).thenComparing(p -> p.getFileName().toString()));
        List<String> rPackages = new ArrayList<>();
        List<Path> libRes = new ArrayList<>();
        // Cleared so that copyFiltered's Files.copy calls, which do not replace existing files,
        // meet no leftovers from the last run.
        deleteTree(out.resolve("res"));
        // First pass over all libraries gathers macros before any file is filtered, so a library
        // can use a macro that a later-sorted library defines; rPackages only feeds the summary
        // count.
        for (Path lib : libs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            Path rtxt = lib.resolve("R.txt");
            // An empty R.txt counts as no symbols.
            boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
            if (hasSymbols && pkg == null) System.out.println("AaptRes: WARNING " + lib.getFileName() + " has an R.txt but no package in its manifest: no R class");
            if (pkg != null && hasSymbols && !rPackages.contains(pkg)) rPackages.add(pkg);
            Path res = lib.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                collectMacros(res, maxRes);
            }
        }
        // Second pass: each library's res goes to out/res/<aar name> in priority order, which
        // becomes the order of the -S arguments.
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res) || !hasFiles(res)) continue;
            Path dst = out.resolve("res").resolve(lib.getFileName().toString());
            copyFiltered(res, dst, maxRes);
            libRes.add(dst);
        }
        // local stand-ins for framework attributes that API 29 lacks
        Path compat = out.resolve("res").resolve("zz-aapt1-compat");
        Files.createDirectories(compat.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : localAttrs)
            sb.append("    <attr name=\"android_").append(a).append("\" format=\"").append(formatFor(a)).append("\"/>\n");
        sb.append("</resources>\n");
        Files.writeString(compat.resolve("values/aapt1_compat_attrs.xml"), sb.toString());
        libRes.add(compat);

        // run aapt
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(out);
        // aapt's own -J Java output is kept apart in aapt-r, away from gen, where writeR puts the
        // R classes built from R.txt.
        deleteTree(out.resolve("aapt-r"));
        Files.createDirectories(out.resolve("aapt-r"));
        Path apk = out.resolve("resources.ap_");
        // --output-text-symbols makes aapt write out/R.txt, which the R step reads back; -F writes
        // the resource apk named in the test config.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework, "--max-res-version", String.valueOf(maxRes),
                "-J", out.resolve("aapt-r").toString(), "-F", apk.toString(), "--output-text-symbols", out.toString()));
        // The app's res goes first, then library folders in priority order, then the compat
        // folder.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
        // Saved so that a failing call can be rerun by hand; arguments are joined by spaces
        // without quoting.
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reads all merged output before waitFor, so aapt cannot stall on a full output pipe.
        String aaptOut = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (!aaptOut.isBlank()) System.out.print(aaptOut);
        if (rc != 0) {
            System.err.println("aapt failed (" + rc + "); command in " + out.resolve("aapt-command.txt"));
            // Exits with aapt's own code, so the calling build step fails.
            System.exit(rc);
        }

        // R classes: the app's with every symbol, each library's with the symbols of its own R.txt
        Map<String, String> values = readSymbols(out.resolve("R.txt"));
        String appPkg = manifestPackage(manifest);
        // A null only-set means every symbol in R.txt goes into the app's R.
        writeR(gen, appPkg, values, null);
        for (Path lib : libs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            Path rtxt = lib.resolve("R.txt");
            // Skips libraries that have no package, share the app's package, or have no symbols;
            // the app's R already holds every symbol.
            if (pkg == null || pkg.equals(appPkg) || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            // When two libraries share a package, the first in priority order writes its R and
            // later ones are skipped; gen was emptied above, so no file from an earlier run
            // counts.
            if (Files.exists(gen.resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
            // Only the names come from the library's R.txt; the values come from the app's R.txt,
            // so each library R holds the ids this aapt run assigned.
            writeR(gen, pkg, values, readSymbols(rtxt).keySet());
        }

        // Robolectric's test config (binary resources)
        Properties props = new Properties();
        // The manifest, res and assets paths are the app's own and are not merged with library
        // ones; library resources reach the test only through the apk.
        props.setProperty("android_merged_manifest", manifest.toString());
        props.setProperty("android_merged_resources", appRes.toString());
        props.setProperty("android_merged_assets", appAssets.toString());
        props.setProperty("android_resource_apk", apk.toString());
        // Needs a package attribute in the app manifest: a null from manifestPackage would make
        // setProperty throw, because Properties takes no null values.
        props.setProperty("android_custom_package", manifestPackage(manifest));
        Files.createDirectories(testConfig.getParent());
        try (Writer w = Files.newBufferedWriter(testConfig)) { props.store(w, "written by AaptRes.java"); }

        // libRes.size() - 1 leaves out the compat folder, and rPackages.size() + 1 counts the
        // app's package.
        System.out.printf("AaptRes: %d AAR classes unpacked, %d AAR res folders, %d R packages, local attrs %s, %s, %.1f s%n",
                nClasses, libRes.size() - 1, rPackages.size() + 1, localAttrs, stats, (System.nanoTime() - t0) / 1e9);
    }

    /** R.txt: "int anim x 0x7f040000" / "int[] styleable X { 0x.., 0x.. }" -> "int anim x" -> value */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // Example: 'int[] styleable X { 0x7f010000, 0x7f010001 }' splits at most four ways
            // into int[], styleable, X and the brace list, keyed 'int[] styleable X'. Lines with
            // fewer than four fields are skipped, and a repeated key keeps its first position with
            // the last value.
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            m.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        return m;
    }

    /**
     * only selects the keys to emit, and null means all of values; a key missing from values still
     * gets a field, 0 or an empty array, and is counted.
     */
    static void writeR(Path gen, String pkg, Map<String, String> values, Set<String> only) throws IOException {
        // Inner classes such as anim, id and styleable come out sorted by name, while fields keep
        // the order of the chosen key set.
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> keys = only == null ? values.keySet() : only;
        for (String k : keys) {
            String[] p = k.split(" ");
            String v = values.get(k);
            if (v == null) { count("library R symbols missing, set to 0"); v = p[0].equals("int[]") ? "{ }" : "0"; }
            // Strips any outer braces and adds them back, so an R.txt value and the '{ }' fallback
            // end up in the same array-initializer form.
            if (p[0].equals("int[]")) v = "{ " + v.replaceAll("^\\{|\\}$", "").trim() + " }";
            types.computeIfAbsent(p[1], t -> new StringBuilder())
                 .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* generated by AaptRes.java from aapt's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n")
              .append(e.getValue()).append("  }\n");
        sb.append("}\n");
        // Package dots become folders, e.g. a.b goes to a/b/R.java, the same path main checks
        // before writing a library R.
        Path d = gen.resolve(pkg.replace('.', '/'));
        Files.createDirectories(d);
        Files.writeString(d.resolve("R.java"), sb.toString());
    }

    /**
     * Returns the number of .class files written, or 0 when aarFiles is not a directory.
     */
    static int unpackAars(Path aarFiles, Path aarsOut, Path classesOut, List<Path> unpacked) throws IOException {
        if (!Files.isDirectory(aarFiles)) return 0;
        int n = 0;
        List<Path> files;
        // Takes only *.aar files, sorted by name; each copy replaces the last, so when two AARs
        // carry the same class, the copy from the later name is the one left.
        try (Stream<Path> s = Files.list(aarFiles)) { files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    if (e.isDirectory()) continue;
                    // Classes go to classesOut whether or not aarsOut is given; res, the manifest
                    // and R.txt are written only when it is, which means only for the normal AARs.
                    if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                        n += unpackJar(z.getInputStream(e), classesOut, unpacked);
                    } else if (aarsOut != null && (en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt"))) {
                        // Normalizes the target and requires it to stay under aarsOut, so an entry
                        // with .. segments is refused with an IOException instead of being written
                        // elsewhere.
                        Path t = aarsOut.resolve(name).resolve(en).normalize();
                        if (!t.startsWith(aarsOut)) throw new IOException("bad entry " + en);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
        }
        return n;
    }

    static int unpackJar(InputStream jar, Path out, List<Path> unpacked) throws IOException {
        int n = 0;
        // Reads the nested jar as a stream straight from the AAR entry, with no temporary file.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String en = e.getName();
            // Skips the jar manifest, module descriptors and multi-release folders; every other
            // file, resources included, goes into the shared class folder.
            if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF") || en.endsWith("module-info.class") || en.startsWith("META-INF/versions/")) continue;
            Path t = out.resolve(en).normalize();
            // Applies the same containment check as for AAR entries, against the normalized class
            // folder.
            if (!t.startsWith(out.normalize())) throw new IOException("bad entry " + en);
            Files.createDirectories(t.getParent());
            // Copies only the current entry, because ZipInputStream reports end of stream at the
            // entry's end.
            Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
            unpacked.add(t);
            // Only .class entries are counted, though every copied file is recorded in unpacked.
            if (en.endsWith(".class")) n++;
        }
        return n;
    }

    static int rank(List<String> order, String name) {
        for (int i = 0; i < order.size(); i++) {
            String o = order.get(i);
            // Requires the listed name, then a hyphen and a digit, e.g. 'core' matches core-1.9.0
            // but not core-ktx-1.9.0.
            if (!o.isEmpty() && name.matches(Pattern.quote(o) + "-[0-9].*")) return i;
        }
        // A name that matches no entry ranks after all listed ones.
        return order.size();
    }

    static String formatFor(String attr) {
        switch (attr) {
            case "lStar": return "float";
            // Any other local attr accepts every format listed here, so the attr itself puts no
            // type limit on a value.
            default: return "reference|string|color|dimension|boolean|integer|float|fraction";
        }
    }

    static void readFramework(String aapt, String framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        // Matches lines such as 'spec resource 0x01010000 android:attr/theme:' and keeps the name
        // after attr/; other resource types are ignored.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find() && m.group(1).equals("attr")) fwAttrs.add(m.group(2));
            }
        }
        // A non-zero exit or an empty set both mean the dump could not be read, and the run stops.
        if (p.waitFor() != 0 || fwAttrs.isEmpty()) throw new IllegalStateException("could not read " + framework);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text without parsing XML; returns null when the
        // file or the attribute is missing.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        // True if a regular file exists at any depth, so a res tree of empty folders counts as
        // empty.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static boolean dirTooNew(String dirName, int maxRes) {
        Matcher m = VERSION_QUAL.matcher(dirName);
        // Example with maxRes 30: values-v31 is too new, while values-v30 and an unqualified
        // drawable are not.
        return m.find() && Integer.parseInt(m.group(1)) > maxRes;
    }

    static void collectMacros(Path res, int maxRes) throws Exception {
        // Looks only at values folders and skips those above maxRes, which copyFiltered drops too.
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
            for (Path d : ds) {
                if (dirTooNew(d.getFileName().toString(), maxRes)) continue;
                try (DirectoryStream<Path> fs = Files.newDirectoryStream(d, "*.xml")) {
                    for (Path f : fs) {
                        String text = Files.readString(f);
                        // A cheap text check comes first, so only files that mention <macro are
                        // parsed.
                        if (!text.contains("<macro")) continue;
                        Document doc = parse(f);
                        NodeList nl = doc.getDocumentElement().getElementsByTagName("macro");
                        for (int i = 0; i < nl.getLength(); i++) {
                            Element e = (Element) nl.item(i);
                            // Keyed by the bare name used after @macro/; the value is the trimmed
                            // text of the element and its children.
                            macros.put(e.getAttribute("name"), e.getTextContent().trim());
                        }
                    }
                }
            }
        }
    }

    static String expandMacros(String s) {
        // Up to ten passes, so a macro whose value refers to another macro is expanded too; a
        // reference still left after ten passes stays as it is.
        for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // An undefined macro stops the run before the file reaches aapt.
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                // quoteReplacement keeps any $ and backslash in a value literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
                count("macro refs expanded");
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static void copyFiltered(Path src, Path dst, int maxRes) throws Exception {
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(src)) {
            for (Path d : ds) {
                // Loose files directly in res are skipped; only qualifier folders are copied.
                if (!Files.isDirectory(d)) continue;
                String dn = d.getFileName().toString();
                // The counter key includes maxRes, e.g. 'dirs above v30 dropped'.
                if (dirTooNew(dn, maxRes)) { count("dirs above v" + maxRes + " dropped"); continue; }
                Path dd = dst.resolve(dn);
                Files.createDirectories(dd);
                try (DirectoryStream<Path> fs = Files.newDirectoryStream(d)) {
                    for (Path f : fs) {
                        Path df = dd.resolve(f.getFileName().toString());
                        // Non-XML files such as images are copied byte for byte; Files.copy
                        // without options throws if df exists, so dst must start empty, which
                        // main's deleteTree of out/res ensures.
                        if (!f.toString().endsWith(".xml") || !FILTER) { Files.copy(f, df); continue; }
                        // The folder name chooses the filter: values* folders are parsed into a
                        // DOM, while all others are edited as text.
                        if (dn.startsWith("values")) filterValues(f, df);
                        else filterXml(f, df);
                    }
                }
            }
        }
    }

    /** layouts, drawables, colors, animators ...: drop android:X="..." where API 29 has no X; expand macros. */
    static void filterXml(Path f, Path df) throws IOException {
        String text = Files.readString(f);
        String orig = text;
        Matcher m = ANDROID_ATTR_IN_TAG.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Known framework attributes are written back unchanged; the appendReplacement call is
            // still needed to copy the text before the match.
            if (fwAttrs.contains(m.group(1))) m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            else { m.appendReplacement(sb, ""); count("xml attr android:" + m.group(1) + " dropped"); }
        }
        m.appendTail(sb);
        // Macro expansion runs on the whole text, attribute values included.
        text = expandMacros(sb.toString());
        // aapt1 wants @+id/ for an id that is first named before it is declared (aapt2 does not)
        String fwd = text.replace("\"@id/", "\"@+id/");
        if (!fwd.equals(text)) { count("@id/ refs made @+id/"); text = fwd; }
        // An unchanged file is copied as bytes, keeping its encoding and layout; changed text is
        // written as UTF-8.
        if (text.equals(orig)) Files.copy(f, df);
        else Files.writeString(df, text);
    }

    static void filterValues(Path f, Path df) throws Exception {
        Document doc = parse(f);
        Element root = doc.getDocumentElement();
        boolean changed = false;
        // Element children are collected first, because replacing or removing them while walking
        // sibling links would lose the walk's place.
        List<Element> kids = new ArrayList<>();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) kids.add((Element) n);
        for (Element e : kids) {
            switch (e.getTagName()) {
                case "macro":
                    // collectMacros has already gathered the definitions, so they can be removed
                    // from the copy.
                    root.removeChild(e); changed = true; count("macros removed");
                    break;
                case "id": {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    NamedNodeMap at = e.getAttributes();
                    // Copies every attribute and moves the children, so nothing of the old element
                    // is lost.
                    for (int i = 0; i < at.getLength(); i++) item.setAttribute(at.item(i).getNodeName(), at.item(i).getNodeValue());
                    while (e.getFirstChild() != null) item.appendChild(e.getFirstChild());
                    root.replaceChild(item, e); changed = true; count("<id> rewritten");
                    break;
                }
                case "dimen":
                    // Matches a bare number with an optional % or %p, e.g. '50%p' or '0.5'; values
                    // with a unit, such as 16dp, are left alone.
                    if (e.getTextContent().trim().matches("-?[0-9.]+%p?")) {
                        // aapt2 accepts a fraction as a dimen, aapt1 only as an item with format fraction
                        Element item = doc.createElement("item");
                        item.setAttribute("name", e.getAttribute("name"));
                        item.setAttribute("type", "dimen");
                        item.setAttribute("format", "fraction");
                        item.setTextContent(e.getTextContent().trim());
                        root.replaceChild(item, e); changed = true; count("fraction dimen rewritten");
                    }
                    break;
                case "declare-styleable":
                    for (Element a : children(e, "attr")) {
                        String name = a.getAttribute("name");
                        if (!name.startsWith("android:")) continue;
                        // Removes format and any enum or flag children, leaving a plain reference
                        // to the framework attr.
                        if (a.hasAttribute("format") || a.hasChildNodes()) {
                            a.removeAttribute("format");
                            while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                            changed = true; count("format dropped from styleable android attr");
                        }
                        // substring(8) strips the 8 characters of 'android:'.
                        String an = name.substring(8);
                        if (!fwAttrs.contains(an)) {
                            // Example: android:lStar, which framework-res lacks, becomes
                            // android_lStar here, and main declares it in the compat attrs file.
                            a.setAttribute("name", "android_" + an);
                            localAttrs.add(an);
                            changed = true; count("styleable android:" + an + " made local");
                        }
                    }
                    break;
                case "style":
                    // children returns a new list, so removing items inside the loop does not
                    // disturb it.
                    for (Element it : children(e, "item")) {
                        String name = it.getAttribute("name");
                        // Drops only android: items that framework-res lacks; local attrs made for
                        // styleables do not stand in for them here.
                        if (name.startsWith("android:") && !fwAttrs.contains(name.substring(8))) {
                            e.removeChild(it); changed = true; count("style item " + name + " dropped");
                        }
                    }
                    break;
                default:
            }
        }
        // Skipped when no library defines a macro, so the file is then rewritten only if a rule
        // above changed it.
        if (!macros.isEmpty()) {
            // expand macros in every text node
            changed |= expandInTree(root);
        }
        // An unchanged file is copied as bytes; a changed DOM is serialized with UTF-8 encoding.
        if (!changed) { Files.copy(f, df); return; }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(df)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
    }

    static boolean expandInTree(Node n) {
        boolean changed = false;
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
            // CDATA is checked too because parse keeps CDATA sections as their own nodes;
            // attribute values are not expanded here.
            if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE) {
                String v = c.getNodeValue();
                if (v.contains("@macro/")) { c.setNodeValue(expandMacros(v)); changed = true; }
            } else if (c.getNodeType() == Node.ELEMENT_NODE) {
                // Recurses into child elements, so text at any depth is covered.
                changed |= expandInTree(c);
            }
        }
        return changed;
    }

    /**
     * Returns only direct children, in document order, as a new list.
     */
    static List<Element> children(Element e, String tag) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) l.add((Element) n);
        return l;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Not namespace aware, so a name such as android:name is read as a plain attribute name,
        // prefix included.
        dbf.setNamespaceAware(false);
        // Entity references stay as nodes instead of being replaced by their text.
        dbf.setExpandEntityReferences(false);
        // Keeps CDATA as separate nodes, which expandInTree handles by type.
        dbf.setCoalescing(false);
        try (InputStream in = Files.newInputStream(f)) { return dbf.newDocumentBuilder().parse(in); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts every entry before the folder that holds it, since a child
            // path sorts after its parent; Files.delete fails on a non-empty folder.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}

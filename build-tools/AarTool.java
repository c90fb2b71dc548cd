import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by the pom through the JDK's single-file source launcher (java AarTool.java ...); no dependencies.
 *
 *   explode DIR_WITH_AARS EXPLODE_DIR CLASSES_OUT
 *       every *.aar in DIR_WITH_AARS: res/, AndroidManifest.xml, R.txt go to EXPLODE_DIR/NAME/,
 *       the entries of classes.jar and libs/*.jar are written, exploded, into CLASSES_OUT.
 *   stage SRC OUT EXCLUDED
 *       copies SRC into a fresh OUT, leaving out the files named (relative to SRC) in EXCLUDED, a list
 *       separated by commas or white space: the first-commit files that do not compile yet.
 *   aapt AAPT FRAMEWORK_APK MANIFEST MERGED_MANIFEST_OUT APP_RES GEN_DIR APK_OUT EXPLODE_DIR...
 *       writes MERGED_MANIFEST_OUT: MANIFEST plus the <activity> elements of the AARs' manifests (e.g.
 *       androidx.activity.ComponentActivity from compose ui-test-manifest, which createComposeRule() launches);
 *       runs aapt (v1) over it, the app's res and every exploded AAR's res: R.java for the app package and
 *       for every library package whose R.txt is not empty (into GEN_DIR), and the resource apk APK_OUT.
 */
public class AarTool {
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "explode": explode(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3])); break;
            case "aapt": aapt(a); break;
            case "stage": stage(Paths.get(a[1]), Paths.get(a[2]), a.length > 3 ? a[3] : ""); break;
            default: throw new IllegalArgumentException(a[0]);
        }
    }

    // ---------------------------------------------------------------- explode

    static void explode(Path aars, Path explodeDir, Path classesOut) throws IOException {
        Files.createDirectories(classesOut);
        List<Path> files = list(aars).stream().filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());
        int classes = 0;
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = explodeDir.resolve(name);
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        classes += explodeJar(new ByteArrayInputStream(zin.readAllBytes()), classesOut);
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        System.out.println("[AarTool] " + files.size() + " AARs -> " + classes + " class-jar entries in " + classesOut);
    }

    static int explodeJar(InputStream in, Path out) throws IOException {
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                        || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                Path p = out.resolve(name);
                Files.createDirectories(p.getParent());
                Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- stage

    static void stage(Path src, Path out, String excluded) throws IOException {
        Set<String> skip = new HashSet<>(Arrays.asList(excluded.trim().split("[,\\s]+")));
        skip.remove("");
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int copied = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (skip.contains(rel)) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(p, to);
                copied++;
            }
        }
        System.out.println("[AarTool] staged " + copied + " files of " + src + " (" + skip.size() + " left out)");
    }

    // ---------------------------------------------------------------- aapt

    static final Pattern ACTIVITY = Pattern.compile("<activity\\b[^>]*?/>|<activity\\b.*?</activity>", Pattern.DOTALL);
    static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static void aapt(String[] a) throws Exception {
        String aapt = a[1], framework = a[2], manifest = a[3], appRes = a[5];
        Path merged = Paths.get(a[4]), gen = Paths.get(a[6]), apk = Paths.get(a[7]);
        List<String> activities = new ArrayList<>();
        List<Path> libRes = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (int i = 8; i < a.length; i++) {
            Path explode = Paths.get(a[i]);
            if (!Files.isDirectory(explode)) continue;
            for (Path lib : list(explode)) {
                Path res = lib.resolve("res"), rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
                if (Files.isDirectory(res)) libRes.add(res);
                // library code reads its resources through <its package>.R: generate that class when R.txt is not empty
                String libManifest = Files.exists(man) ? Files.readString(man, StandardCharsets.UTF_8) : "";
                Matcher pm = PKG.matcher(libManifest);
                String libPackage = pm.find() ? pm.group(1) : null;
                if (libPackage != null && Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(libPackage);
                Matcher am = ACTIVITY.matcher(libManifest);
                while (am.find()) {
                    activities.add(am.group().replace("android:name=\".", "android:name=\"" + libPackage + "."));
                }
            }
        }
        String app = Files.readString(Paths.get(manifest), StandardCharsets.UTF_8);
        int end = app.lastIndexOf("</application>");
        if (end < 0) throw new IllegalStateException(manifest + " has no <application>...</application>");
        StringBuilder mergedText = new StringBuilder(app.substring(0, end).replaceAll("\\s+$", "\n"));
        for (String act : activities) {
            Matcher n = Pattern.compile("android:name=\"([^\"]+)\"").matcher(act);
            if (n.find() && app.contains("\"" + n.group(1) + "\"")) continue;   // the app declares it itself
            mergedText.append("        <!-- from a library manifest -->\n        ").append(act).append("\n");
        }
        mergedText.append("    ").append(app.substring(end));
        Files.createDirectories(merged.toAbsolutePath().getParent());
        Files.writeString(merged, mergedText.toString(), StandardCharsets.UTF_8);
        System.out.println("[AarTool] " + merged + ": app manifest + " + activities.size() + " library activities");

        Set<String> frameworkAttrs = frameworkAttrs(aapt, framework);
        for (Path r : libRes) fixForAapt1(r, frameworkAttrs);

        Files.createDirectories(gen);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", merged.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(Paths.get(appRes))) { cmd.add("-S"); cmd.add(appRes); }   // first -S wins on conflicts
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        System.out.println("[AarTool] aapt over " + libRes.size() + " library res dirs; R classes for the app and " + packages);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (!out.isBlank()) System.out.print(out);
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
    }

    /** Names of the attrs that the framework apk given to aapt with -I defines. */
    static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):")
                .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) attrs.add(m.group(1));
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
        return attrs;
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_REF = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>");

    /** Rewrites, in the exploded copy of a library's res, what aapt2 accepts and aapt1 (API 29 framework) refuses. */
    static void fixForAapt1(Path res, Set<String> frameworkAttrs) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                    .sorted().collect(Collectors.toList());
        }
        for (Path x : xmls) {
            String in = Files.readString(x, StandardCharsets.UTF_8);
            List<String> notes = new ArrayList<>();
            // 1. aapt2's shorthand <id name="x"/>: aapt1 says "Found tag id where item is expected".
            Matcher m = ID_TAG.matcher(in);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                notes.add("<id name=\"" + m.group(1) + "\"/> -> <item type=\"id\">");
                m.appendReplacement(sb, Matcher.quoteReplacement("<item name=\"" + m.group(1) + "\" type=\"id\"/>"));
            }
            m.appendTail(sb);
            // 2. a declare-styleable naming a framework attr newer than API 29 (androidx.core: android:lStar, API 31):
            //    aapt1 says "unable to find attribute android:lStar". Make it a local attr named android_X, so the
            //    R field keeps its name (Styleable_android_X); nothing sets it, so library code takes its fallback.
            m = ANDROID_ATTR_REF.matcher(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            while (m.find()) {
                String attr = m.group(1);
                if (frameworkAttrs.contains(attr)) { m.appendReplacement(sb2, Matcher.quoteReplacement(m.group())); continue; }
                notes.add("android:" + attr + " -> local attr android_" + attr);
                m.appendReplacement(sb2, Matcher.quoteReplacement("<attr name=\"android_" + attr
                        + "\" format=\"reference|string|color|boolean|integer|float|dimension|fraction\"/>"));
            }
            m.appendTail(sb2);
            if (!notes.isEmpty()) {
                Files.writeString(x, sb2.toString(), StandardCharsets.UTF_8);
                System.out.println("[AarTool] for aapt1, " + res.getParent().getFileName() + "/res/" + res.relativize(x) + ": " + notes);
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }
}

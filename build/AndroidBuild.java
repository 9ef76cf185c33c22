/*
 * Turns the project's sources, resources and unpacked AAR dependencies into the inputs a JVM build
 * and its tests read, in one fixed order inside main. The static base and target paths are set
 * first, and every helper resolves against them. Unpacking fills the list of res dirs and the set
 * of AAR packages. The id scan, the aapt command and the R writer then read those, while patch and
 * copyPatched rewrite XML so aapt v1 accepts it. Each output dir is deleted before it is written,
 * so a rerun starts empty instead of merging with old output.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run in generate-sources:
 * stages the Java and Kotlin sources (src/main/java and stubs/, less the files left out),
 * unpacks the AARs that Maven copied to target/aars and target/test-aars (classes into
 * target/classes and target/test-classes, res patched for aapt v1), runs Debian's aapt over the
 * app's res and the AARs' res, writes an R for every AAR package that extends the app's R, and
 * writes Robolectric's test_config.properties.
 *
 * Arguments: project dir, framework-res.apk, own R packages (colon separated), files left out.
 */
public class AndroidBuild {
    /**
     * Set once at the start of main and read by every helper, so no helper may run before main
     * assigns them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        String ownPackages = args[2];
        // The fourth argument lists paths relative to src/main/java or stubs with '/' separators,
        // such as "com/x/Foo.java". Without it the set is empty, and a blank argument yields only
        // "", which matches no file.
        Set<String> leftOut = new HashSet<>(Arrays.asList(args.length > 3 ? args[3].trim().split("\\s+") : new String[0]));

        stageSources(leftOut);

        Path aarRes = target.resolve("aar-res");
        deleteTree(aarRes);
        List<Path> resDirs = new ArrayList<>();
        Set<String> aarPackages = new TreeSet<>();
        // Shared by both unpack calls, so an AAR name found in aars and again in test-aars is
        // unpacked only the first time, into target/classes, and its res dir is listed once.
        Set<String> seen = new HashSet<>();
        unpack(target.resolve("aars"), target.resolve("classes"), aarRes, resDirs, aarPackages, seen);
        unpack(target.resolve("test-aars"), target.resolve("test-classes"), aarRes, resDirs, aarPackages, seen);

        Path appRes = base.resolve("src/main/res");
        Path patchedAppRes = target.resolve("app-res/res");
        deleteTree(patchedAppRes.getParent());
        if (Files.isDirectory(appRes)) copyPatched(appRes, patchedAppRes);
        Path ids = target.resolve("gen-ids/res");
        deleteTree(ids.getParent());
        writeIds(ids, patchedAppRes, resDirs);

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        String appPackage = attr(Files.readString(manifest), "package");
        // -m makes aapt write R.java under package dirs inside -J, and -F writes the packaged
        // resources to resources.ap_. --auto-add-overlay lets a later -S dir add resources missing
        // from earlier ones instead of failing.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes,
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // aapt v1 lets the first matching -S dir win, so the app's patched res overrides the id
        // file and every AAR, and the AAR dirs rank in their unpack order.
        if (Files.isDirectory(patchedAppRes)) cmd.addAll(List.of("-S", patchedAppRes.toString()));
        cmd.addAll(List.of("-S", ids.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // aapt also writes an R for each colon-separated package given here, which is why the loop
        // below skips those packages.
        cmd.addAll(List.of("--extra-packages", ownPackages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path appR = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Nested R classes lose final so the per-AAR R classes written below can extend them.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        List<String> nested = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) nested.add(m.group(1));
        Set<String> own = new HashSet<>(Arrays.asList(ownPackages.split(":")));
        // For an AAR package such as androidx.appcompat, this writes r/androidx/appcompat/R.java,
        // whose nested classes extend the app's. Library code that reads
        // androidx.appcompat.R.layout.x then finds the app's inherited static field, so both use
        // one id table.
        for (String pkg : aarPackages) {
            if (own.contains(pkg) || pkg.equals(appPackage)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String n : nested) sb.append("  public static class ").append(n).append(" extends ")
                    .append(appPackage).append(".R.").append(n).append(" {}\n");
            sb.append("}\n");
            Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** Copies src/main/java and stubs/ into target/staged-sources, less the files left out. */
    static void stageSources(Set<String> leftOut) throws IOException {
        // Both roots copy into one tree, stubs after src/main/java, so a stub with the same
        // relative path replaces the source file through REPLACE_EXISTING.
        Path staged = target.resolve("staged-sources");
        deleteTree(staged);
        for (String root : List.of("src/main/java", "stubs")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = dir.relativize(f).toString().replace(File.separatorChar, '/');
                    if (leftOut.contains(rel)) continue;
                    Path to = staged.resolve(rel);
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unpack(Path aars, Path classes, Path aarRes, List<Path> resDirs, Set<String> packages,
            Set<String> seen) throws IOException {
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) {
            list = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (!seen.add(name)) continue;
            Path res = aarRes.resolve(name).resolve("res");
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                String pkg = manifest == null ? null
                        : attr(new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8), "package");
                if (pkg != null) packages.add(pkg);
                // The old support library comes for its classes alone: androidx has its res.
                boolean supportLibrary = pkg != null && pkg.startsWith("android.support");
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        extractJar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !e.isDirectory() && !supportLibrary) {
                        String[] parts = n.split("/");
                        if (parts.length != 3 || tooNew(parts[1])) continue;
                        Path to = res.resolve(parts[1]).resolve(parts[2]);
                        Files.createDirectories(to.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) data = patch(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(to, data);
                        hasRes = true;
                    }
                }
            }
            // An AAR with no kept res file adds no -S dir, since its res dir was never created.
            if (hasRes) resDirs.add(res);
        }
    }

    static void extractJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // && binds tighter than ||, so the .SF test applies only to entries under META-INF/.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
            // Normalizing and then checking the prefix drops any entry whose name, such as
            // "../x.class", would resolve outside classes.
            Path to = classes.resolve(e.getName()).normalize();
            if (!to.startsWith(classes)) continue;
            Files.createDirectories(to.getParent());
            Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Resource folders qualified for an API above framework-res's 29 are dropped. */
    static boolean tooNew(String folder) {
        // Uses the first -v<digits> in the name: values-v31 gives 31 and is dropped, drawable-v21
        // gives 21 and is kept, and a folder with no -v number is kept.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /** What aapt v1 needs changed in res written for aapt2. */
    static String patch(String xml) {
        // Turns <id name="x"/>, and next the empty <id name="x"></id> form, into <item type="id"
        // name="x"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // In styleable files only, android:lStar is redeclared as a local float attr named
        // android_lStar. Every other android: attr loses its format, in either attribute order,
        // which leaves it a reference to the framework attr.
        if (xml.contains("<declare-styleable")) {
            xml = xml.replace("<attr name=\"android:lStar\"", "<attr name=\"android_lStar\" format=\"float\"");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
        }
        // In every file, theme references to lStar point at the local attr and android:lStar
        // attributes are renamed aside, so aapt v1 never looks up lStar in framework-res.
        xml = xml.replace("?android:attr/lStar", "?attr/android_lStar").replace("android:lStar=", "android_lStar_unused=");
        return xml;
    }

    static void copyPatched(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                if (f.toString().endsWith(".xml")) Files.writeString(dest, patch(Files.readString(f)));
                else Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Declares every @+id of every res dir, so that forward @id references resolve in aapt v1. */
    static void writeIds(Path out, Path appRes, List<Path> resDirs) throws IOException {
        Set<String> names = new TreeSet<>();
        List<Path> all = new ArrayList<>(resDirs);
        all.add(appRes);
        // Matches only the @+id form: android:id="@+id/tv_beat" adds tv_beat, while plain @id
        // references add nothing. The TreeSet keeps each name once, sorted.
        Pattern id = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path dir : all) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = id.matcher(Files.readString(f));
                    while (m.find()) names.add(m.group(1));
                }
            }
        }
        // The file is written even when no id was found, as an empty resources element, because
        // main always passes this dir to aapt.
        Files.createDirectories(out.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String n : names) sb.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
        Files.writeString(out.resolve("values/ids.xml"), sb.append("</resources>\n").toString());
    }

    static String attr(String xml, String name) {
        // Returns the value of the first textual name="..." match after a word boundary, or null
        // when there is none; the XML is not parsed.
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each child before its parent (a/b/c, then a/b, then a), so every
            // directory is already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

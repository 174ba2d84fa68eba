// Build helper, run by exec-maven-plugin as a JDK 11+ single-file program:
//   java src/build/AndroidPrep.java key=value ...
// 1. unzips every *.aar that maven-dependency-plugin:copy-dependencies put in aarsMain/aarsTest
//    into <dir>/<name>/ (res/, AndroidManifest.xml, R.txt, classes.jar, libs/ ...)
// 2. copies the classes of each classes.jar (and libs/*.jar) into classes / testClasses
// 3. runs aapt (v1) once: app res + every main AAR's res, R.java for the app and every AAR package
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

public class AndroidPrep {
    /**
     * Options from the command line, keyed by the text before '='; every later lookup goes through
     * get or path, so all keys must be stored here before anything else runs.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Splits at the first '=' only, so a value may itself contain '=': "aaptExtra=--x=y"
            // gives key "aaptExtra" and value "--x=y". If a key is repeated, the last one wins.
            int i = a.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value, got " + a);
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        // Only the main AAR directories are returned and fed to aapt. Test AARs are unpacked for
        // their classes alone.
        List<Path> mainAars = unpackAll(path("aarsMain"), path("classes"));
        unpackAll(path("aarsTest"), path("testClasses"));

        List<String> cmd = new ArrayList<>(List.of(get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", get("manifest"), "-S", get("res")));
        String appPackage = manifestPackage(Paths.get(get("manifest")));
        // A TreeSet keeps the packages unique and sorted, so the --extra-packages argument is the
        // same from run to run.
        Set<String> extraPackages = new TreeSet<>();
        // AARs wanted for their classes alone (their resources need libraries left out)
        List<String> classesOnly = Arrays.asList(opt.getOrDefault("classesOnly", "").split(","));
        for (Path aar : mainAars) {
            if (classesOnly.stream().anyMatch(c -> !c.isEmpty() && aar.getFileName().toString().startsWith(c))) continue;
            Path res = aar.resolve("res");
            // An AAR with a missing or empty res directory adds no -S argument.
            if (Files.isDirectory(res) && !isEmptyDir(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
            Path rtxt = aar.resolve("R.txt");
            Path manifest = aar.resolve("AndroidManifest.xml");
            // an AAR whose code reads its own R class ships a non-empty R.txt
            if (Files.isRegularFile(manifest) && Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) {
                String p = manifestPackage(manifest);
                // The app's own package is left out, because aapt already writes R.java for the
                // manifest given with -M.
                if (!p.equals(appPackage)) extraPackages.add(p);
            }
        }
        // Assets are added only when the key is given and the directory exists. A key naming a
        // missing directory is ignored.
        if (opt.containsKey("assets") && Files.isDirectory(path("assets"))) {
            cmd.add("-A");
            cmd.add(get("assets"));
        }
        cmd.addAll(List.of("-I", get("framework"), "-J", get("gen"), "-F", get("apk")));
        if (!extraPackages.isEmpty()) {
            cmd.add("--extra-packages");
            // Packages are joined with ':', for example "a.b:c.d".
            cmd.add(String.join(":", extraPackages));
        }
        if (opt.containsKey("aaptExtra") && !get("aaptExtra").isBlank()) {
            // Split on runs of whitespace with no quoting, so a single argument cannot contain
            // spaces.
            cmd.addAll(Arrays.asList(get("aaptExtra").trim().split("\\s+")));
        }
        Files.createDirectories(path("gen"));
        Files.createDirectories(path("apk").getParent());
        if (Boolean.parseBoolean(opt.getOrDefault("verbose", "false"))) System.out.println(String.join(" ", cmd));
        // The command is written beside the apk, one argument per continued line, on every run.
        // This happens before the framework check, so the file is there even when the run stops
        // below.
        Files.write(path("apk").resolveSibling("aapt-command.txt"), String.join(" \\\n  ", cmd).getBytes());
        if (!Files.isRegularFile(path("framework"))) {
            die("framework resources not found: " + get("framework")
                    + " (apt-get install -y aapt android-framework-res)");
        }
        Process p;
        try {
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            die("cannot run " + get("aapt") + ": " + e.getMessage()
                    + " (apt-get install -y aapt android-framework-res)");
            // die always exits, so this return is only there for the compiler's definite
            // assignment of p.
            return;
        }
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd));
            // A nonzero aapt exit code becomes this program's exit code.
            System.exit(rc);
        }
    }

    /** Unzips each dir/*.aar into dir/<name>/ and the code jars inside into classesDir. */
    static List<Path> unpackAll(Path dir, Path classesDir) throws IOException {
        List<Path> out = new ArrayList<>();
        // A missing directory yields an empty list and no classes directory.
        if (!Files.isDirectory(dir)) return out;
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            // The AARs are sorted, so jars are copied in a fixed order; a class present in two
            // jars ends up as the copy from the later one.
            aars = s.filter(f -> f.getFileName().toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classesDir);
        for (Path aar : aars) {
            String name = aar.getFileName().toString();
            // Strips the four characters of ".aar": "lib-1.0.aar" unpacks into "lib-1.0".
            Path dest = dir.resolve(name.substring(0, name.length() - 4));
            Path stamp = dest.resolve(".unpacked");
            // The AAR is unzipped again when the stamp is missing or older than the AAR. The stamp
            // is written only after a complete unzip, so an interrupted unzip is redone on the
            // next run.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                unzip(aar, dest, false);
                Files.write(stamp, new byte[0]);
            }
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
            Path libs = dest.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            // The code jars are copied into classesDir on every run, even when the AAR itself was
            // not unzipped again.
            for (Path jar : jars) unzip(jar, classesDir, true);
            out.add(dest);
        }
        return out;
    }

    static void unzip(Path zip, Path dest, boolean codeOnly) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // For code jars, the jar manifest and signature files are skipped, so the merged
                // classes directory carries no signature from a single jar.
                if (codeOnly && (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")))
                    continue;
                Path target = root.resolve(n).normalize();
                // Normalising and then checking the prefix rejects entries such as "../x" that
                // would land outside dest.
                if (!target.startsWith(root)) throw new IOException("bad zip entry " + n + " in " + zip);
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Parents are created here because a zip may list files without their
                    // directory entries.
                    Files.createDirectories(target.getParent());
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String manifestPackage(Path manifest) throws Exception {
        // Parses the whole manifest and reads the package attribute of its root element.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
                .getDocumentElement().getAttribute("package");
    }

    static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) {
            return !s.findAny().isPresent();
        }
    }

    static void die(String msg) {
        System.err.println("AndroidPrep: " + msg);
        // Every failure reported through die exits with status 2.
        System.exit(2);
    }

    static String get(String k) {
        String v = opt.get(k);
        // A missing key stops the run with the key's name in the message.
        if (v == null) throw new IllegalArgumentException("missing option " + k);
        return v;
    }

    static Path path(String k) {
        return Paths.get(get(k));
    }
}

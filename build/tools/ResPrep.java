/*
 * Builds the binary resource APK and the R classes the app's code is compiled against, from
 * unpacked library folders, the app's res, a manifest and a framework apk. main parses the
 * key=value arguments into the shared args map and stages each library's res under out/res with
 * text rewrites, collecting every @+id name into one extra values folder. It then builds an
 * optional shim package for android: names the framework apk lacks and copies the app's res with
 * attr's type id moved to 1. Next it runs aapt package, swaps the type ids back inside the APK,
 * and writes R sources under gen. stageAppRes must run before aapt, because its returned type id
 * drives both TypeSwap.apk and the value rewriting in writeLibraryRs.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Links the app's resources with the AARs' res folders into the resource APK that Robolectric loads, with Debian's
 * aapt (API 29 framework). Single-file program run by the build:
 *   java ResPrep.java aars=DIR appRes=DIR assets=DIR manifest=FILE framework=APK androidAll=JAR src=DIR skip=REGEX out=DIR gen=DIR apk=FILE
 *
 * 1. Stages each AAR's res under out/res/NAME, rewriting what only aapt2 reads: macros inlined, {@code <id name>} as
 *    {@code <item type="id">}, no format on redeclared android: attrs in a declare-styleable, % dimens as fractions;
 *    the libraries' {@code @+id} names are declared in one more folder. Folders matching skip are left out.
 * 2. The android: names newer than the framework apk go into a shim package "android" pinned to their ids read from
 *    android-all's android.R, passed as a second -I.
 * 3. Runs aapt, then writes R for every library package from its R.txt with the linked ids, except for the packages
 *    whose R the app's sources hold pieces of (src/PACKAGE/R.java): those get the pieces' fields and all linked ids.
 */
public class ResPrep {
    /**
     * Group 1 is the macro name and group 2 its body, which may hold no '<'. The same pattern
     * collects the definitions in main and deletes them in fixValues.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    /**
     * Group 1 is the type and is null for a reference written without one, as in ?android:foo;
     * buildShim counts those as attr.
     */
    static final Pattern ANDROID_REF = Pattern.compile("(?:@|\\?)android:(?:(\\w+)/)?([A-Za-z0-9_.]+)");
    /**
     * Matches both an attribute used in markup (android:foo=) and one declared by name
     * (name="android:foo"); both are counted as attrs.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("(?:\\sandroid:|name=\"android:)([A-Za-z0-9_]+)");

    static final Pattern R_PACKAGE = Pattern.compile("^package ([\\w.]+);");
    static final Pattern R_CLASS = Pattern.compile("static final class (\\w+)");
    /**
     * Group 1 is "[]" for an array field and group 2 the name; the value need not be on the same
     * line, which writeLibraryRs handles by joining lines.
     */
    static final Pattern R_FIELD = Pattern.compile("^\\s*public static (?:final )?int(\\[\\])? (\\w+)\\s*=");

    /**
     * Filled once at the start of main and read by every later step, including ensureAapt, so
     * argument parsing must come first.
     */
    static Map<String, String> args = new HashMap<>();

    public static void main(String[] a) throws Exception {
        for (String s : a) {
            // Split at the first '=', so a value may itself contain '=' (a skip regex can).
            int i = s.indexOf('=');
            args.put(s.substring(0, i), s.substring(i + 1));
        }
        ensureAapt();
        Path aars = Paths.get(args.get("aars")), out = Paths.get(args.get("out")), gen = Paths.get(args.get("gen"));
        String skip = args.getOrDefault("skip", "");
        // An empty or absent skip leaves every folder in.
        Pattern skipPattern = skip.isEmpty() ? null : Pattern.compile(skip);
        // Both outputs are wiped so files from an earlier run cannot reach aapt's -S folders or
        // the generated R sources.
        deleteTree(out);
        deleteTree(gen);
        Files.createDirectories(out);
        Files.createDirectories(gen);

        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) {
            // Only unpacked folders with a res directory count; sorting fixes the order of
            // staging, of macro overrides and of the -S folders.
            libs = s.filter(p -> Files.isDirectory(p.resolve("res"))).sorted().collect(Collectors.toList());
        }
        // Macros from all libraries go into one map before any file is rewritten, so a file can
        // use a macro another library defines; on a duplicate name the later library in sort order
        // wins.
        Map<String, String> macros = new HashMap<>();
        for (Path lib : libs) {
            for (Path f : xmlFiles(lib.resolve("res"))) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }

        List<String> sFolders = new ArrayList<>();
        Set<String> ids = new TreeSet<>();
        for (Path lib : libs) {
            Path dest = out.resolve("res").resolve(lib.getFileName());
            for (Path f : xmlOrAny(lib.resolve("res"))) {
                Path rel = lib.resolve("res").relativize(f);
                String folder = rel.getName(0).toString();
                // The regex is tested with find against the top folder name only (for example
                // values-v31), so a partial match is enough to skip the whole folder.
                if (skipPattern != null && skipPattern.matcher(folder).find()) continue;
                Path target = dest.resolve(rel);
                Files.createDirectories(target.getParent());
                // Files other than XML, such as images, are copied byte for byte.
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                // Macros are inlined in every staged XML file, layouts included, while the
                // values-only rewrites come next.
                String text = inlineMacros(read(f), macros);
                if (folder.startsWith("values")) text = fixValues(text);
                Matcher m = PLUS_ID.matcher(text);
                while (m.find()) ids.add(m.group(1));
                Files.write(target, text.getBytes(StandardCharsets.UTF_8));
            }
            // A library whose folders were all skipped has no dest and adds no -S folder.
            if (Files.isDirectory(dest)) sFolders.add(dest.toString());
        }
        // The declared-ids folder is appended after every library folder, so each @+id that a
        // library only creates inline also exists as a values resource.
        Path idsDir = out.resolve("res/zz-declared-ids/values");
        Files.createDirectories(idsDir);
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.write(idsDir.resolve("ids.xml"), idXml.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
        // aapt wants the res folder itself, the parent of values.
        sFolders.add(idsDir.getParent().toString());

        Path appRes = Paths.get(args.get("appRes"));
        // buildShim scans the staged out/res, so it has to run after staging; it reads the app's
        // res straight from appRes.
        Path shim = buildShim(out, appRes, libs);
        // Returns attr's pinned type id, which is 1 when there is no app res, no public.xml or no
        // attr entry to move.
        int attrType = stageAppRes(appRes, out.resolve("res-app"));

        // aapt is given the app's res before the library folders, so under aapt's left-to-right
        // precedence the app's values win; -m puts R.java under the package's folders inside -J.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", args.get("manifest"), "-I", args.get("framework")));
        // The shim is a second include, so only the android: names the framework apk lacks resolve
        // through it.
        if (shim != null) cmd.addAll(List.of("-I", shim.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", out.resolve("res-app").toString()));
        for (String s : sFolders) cmd.addAll(List.of("-S", s));
        if (args.containsKey("assets") && Files.isDirectory(Paths.get(args.get("assets")))) cmd.addAll(List.of("-A", args.get("assets")));
        Path rApp = out.resolve("r-app");
        Files.createDirectories(rApp);
        cmd.addAll(List.of("-J", rApp.toString(), "-F", args.get("apk")));
        // The exact command line is kept beside aapt's log in out.
        Files.write(out.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        run(cmd, out.resolve("aapt.log"));
        // Only needed when public.xml pins attr elsewhere; swapping types 1 and attrType in the
        // linked APK makes its ids match the pinned ones.
        if (attrType != 1) TypeSwap.apk(Paths.get(args.get("apk")), 1, attrType);

        // The R text aapt wrote still carries the swapped type ids, so writeLibraryRs applies the
        // same swap to every value it reads.
        writeLibraryRs(rApp, libs, gen, Paths.get(args.get("src")), attrType);
    }

    /**
     * Copies the app's res for aapt. aapt1 demands that attr be the first type, while the ids pinned in public.xml
     * (those of the first commit's R) put attr at another type id: the copy pins attr and the type at 1 the other way
     * round, and the linked APK gets the two type ids swapped back (TypeSwap). Returns attr's pinned type id.
     */
    static int stageAppRes(Path appRes, Path dest) throws IOException {
        // With no app res, nothing is pinned and attr stays at type 1.
        if (!Files.isDirectory(appRes)) return 1;
        int attrType = 1;
        for (Path f : xmlOrAny(appRes)) {
            Path target = dest.resolve(appRes.relativize(f));
            Files.createDirectories(target.getParent());
            Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
        }
        // Only the copy's public.xml is rewritten, never the source tree.
        Path pub = dest.resolve("values/public.xml");
        if (!Files.exists(pub)) return 1;
        String text = read(pub);
        // The first attr entry decides; for example id="0x7f040001" gives attrType 4.
        Matcher m = Pattern.compile("type=\"attr\" name=\"[^\"]+\" id=\"0x7f([0-9a-f]{2})").matcher(text);
        if (m.find()) attrType = Integer.parseInt(m.group(1), 16);
        if (attrType == 1) return 1;
        // Group 1 is the type byte and group 2 the entry part, so each pinned id can be rewritten
        // type by type.
        Matcher ids = Pattern.compile("id=\"0x7f([0-9a-f]{2})([0-9a-f]{4})\"").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (ids.find()) {
            int type = Integer.parseInt(ids.group(1), 16);
            // With attrType 4, 0x7f040001 becomes 0x7f010001, 0x7f01002a becomes 0x7f04002a, and
            // 0x7f02000c stays as it is.
            int swapped = type == attrType ? 1 : type == 1 ? attrType : type;
            ids.appendReplacement(sb, String.format("id=\"0x7f%02x%s\"", swapped, ids.group(2)));
        }
        ids.appendTail(sb);
        Files.write(pub, sb.toString().getBytes(StandardCharsets.UTF_8));
        return attrType;
    }

    static void ensureAapt() throws Exception {
        // Both the aapt binary at its fixed path and the framework apk must be present; otherwise
        // the packages are installed.
        boolean have = Files.isExecutable(Paths.get("/usr/bin/aapt")) && Files.exists(Paths.get(args.get("framework")));
        if (have) return;
        System.out.println("ResPrep: installing Debian's aapt and android-framework-res");
        // sudo -n fails at once instead of waiting for a password when the build does not run as
        // root.
        List<String> pre = "root".equals(System.getProperty("user.name")) ? List.of() : List.of("sudo", "-n");
        List<String> install = new ArrayList<>(pre);
        install.addAll(List.of("apt-get", "install", "-y", "-q", "aapt", "android-framework-res"));
        // The install runs first; on failure the package lists are refreshed, the update's own
        // exit code is ignored, and only the second install's failure throws.
        if (new ProcessBuilder(install).inheritIO().start().waitFor() != 0) {
            List<String> update = new ArrayList<>(pre);
            update.addAll(List.of("apt-get", "update", "-q"));
            new ProcessBuilder(update).inheritIO().start().waitFor();
            if (new ProcessBuilder(install).inheritIO().start().waitFor() != 0)
                throw new IllegalStateException("could not install aapt and android-framework-res");
        }
    }

    static String inlineMacros(String text, Map<String, String> macros) {
        if (!text.contains("@macro/")) return text;
        // Up to five passes let a macro whose value names another macro expand; an unknown name is
        // replaced by its own match, so it survives and stops the loop only at the pass limit.
        for (int pass = 0; pass < 5 && text.contains("@macro/"); pass++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    static String fixValues(String text) {
        // The definitions go once their uses are inlined.
        text = MACRO.matcher(text).replaceAll("");
        // Both the self-closing and the empty-body form of an id become an item: <id name="x"/>
        // turns into <item type="id" name="x"/>.
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Only a plain number with a percent sign qualifies; <dimen name="w">50%</dimen> becomes a
        // fraction item with the value 50%.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        if (text.contains("declare-styleable")) {
            // (?s) lets each block span lines, and the lazy match ends at the first closing tag,
            // so every styleable is rewritten on its own.
            Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // Only attr tags whose name starts with android: lose their format, so <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/> and the library's own attrs keep theirs.
                Matcher a = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(m.group());
                StringBuilder block = new StringBuilder();
                while (a.find()) a.appendReplacement(block, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                a.appendTail(block);
                m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
            }
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    /** The android: names the resources use that the framework apk lacks, as a package "android" at their real ids. */
    static Path buildShim(Path out, Path appRes, List<Path> libs) throws Exception {
        Set<String> known = new HashSet<>();
        // Errors are merged into the dump's output; the stream is read to its end before waitFor,
        // so a full pipe cannot block the process.
        Process p = new ProcessBuilder("aapt", "dump", "resources", args.get("framework")).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+):");
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                // Each spec line yields a "type/name" key, the same form as the wanted keys, so
                // removeAll can compare them.
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
        Set<String> wanted = new TreeSet<>();
        List<Path> roots = new ArrayList<>();
        // The roots are the staged library res, the app's raw res and the manifest file, for which
        // xmlFiles returns the file itself.
        roots.add(out.resolve("res"));
        if (Files.isDirectory(appRes)) roots.add(appRes);
        roots.add(Paths.get(args.get("manifest")));
        for (Path root : roots) {
            for (Path f : xmlFiles(root)) {
                String text = read(f);
                Matcher m = ANDROID_REF.matcher(text);
                while (m.find()) wanted.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
                m = ANDROID_ATTR.matcher(text);
                while (m.find()) wanted.add("attr/" + m.group(1));
            }
        }
        wanted.removeAll(known);
        if (wanted.isEmpty()) return null;
        // A null parent makes android.R load only from the androidAll jar and not from this
        // program's class path.
        URLClassLoader loader = new URLClassLoader(new URL[]{Paths.get(args.get("androidAll")).toUri().toURL()}, null);
        StringBuilder defs = new StringBuilder(), pub = new StringBuilder();
        for (String w : wanted) {
            String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
            int id;
            try {
                // Dots in a resource name are underscores in the R field; a name with no such
                // field or a type with no R class is skipped.
                Field f = loader.loadClass("android.R$" + type).getField(name.replace('.', '_'));
                id = f.getInt(null);
            } catch (ReflectiveOperationException e) {
                continue;
            }
            // Each type gets the smallest definition aapt accepts; types outside this list are
            // skipped.
            String def = switch (type) {
                case "attr" -> "<attr name=\"" + name + "\"/>";
                case "color" -> "<color name=\"" + name + "\">#ff808080</color>";
                case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
                case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                case "style" -> "<style name=\"" + name + "\"/>";
                default -> null;
            };
            if (def == null) continue;
            defs.append("  ").append(def).append('\n');
            // The public entry pins the name to the id read from android.R, so resources linked
            // against the shim reference that id.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        }
        // Every wanted name may have been skipped, leaving nothing to package.
        if (defs.length() == 0) return null;
        Path dir = out.resolve("shim");
        Files.createDirectories(dir.resolve("res/values"));
        Files.write(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("res/values/values.xml"), ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + defs
                + pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Path apk = dir.resolve("framework-shim.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", args.get("framework"), "-F", apk.toString()), dir.resolve("aapt.log"));
        return apk;
    }

    /** R for each library package with the linked ids: the names of its R.txt, the values of aapt's R. */
    static void writeLibraryRs(Path rApp, List<Path> libs, Path gen, Path src, int attrType) throws Exception {
        Path rJava;
        try (Stream<Path> s = Files.walk(rApp)) {
            // With -m the file sits in the package's folders under r-app, so the walk finds it
            // wherever that is; none at all throws.
            rJava = s.filter(f -> f.getFileName().toString().equals("R.java")).findFirst().orElseThrow();
        }
        // Comments are stripped so the class and field patterns only see declarations.
        String text = read(rJava).replaceAll("(?s)/\\*.*?\\*/", "");
        Map<String, String> values = new TreeMap<>();
        Matcher c = Pattern.compile("public static final class (\\w+) \\{").matcher(text);
        List<int[]> spans = new ArrayList<>();
        List<String> types = new ArrayList<>();
        while (c.find()) {
            types.add(c.group(1));
            spans.add(new int[]{c.end()});
        }
        for (int i = 0; i < types.size(); i++) {
            // A class body runs from its header to the next header, or to the end of the text for
            // the last class.
            int start = spans.get(i)[0], end = i + 1 < types.size() ? spans.get(i + 1)[0] : text.length();
            String body = text.substring(start, end);
            Matcher f = Pattern.compile("public static final int (\\w+)\\s*=\\s*([^;]+);").matcher(body);
            while (f.find()) values.put(types.get(i) + " " + f.group(1), TypeSwap.ids(f.group(2).trim(), 1, attrType));
            Matcher arr = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\};").matcher(body);
            while (arr.find()) values.put(types.get(i) + "[] " + arr.group(1), TypeSwap.ids(arr.group(2).replaceAll("\\s+", " ").trim(), 1, attrType));
        }
        Set<String> done = new HashSet<>();
        // the app's own packages that read the app's R under their own name (the help widget's modules)
        for (String pkg : args.getOrDefault("rPackages", "").split(",")) {
            if (pkg.isBlank()) continue;
            Map<String, StringBuilder> byType = new TreeMap<>();
            values.forEach((key, value) -> appendField(byType, key, value));
            writeR(gen, pkg, byType);
        }
        // the app's own R classes: the first commit's fields (src/**/R.java, kept out of the compile) with their
        // pinned values, plus what aapt gave the resources added since
        List<Path> srcRs;
        try (Stream<Path> s = Files.walk(src)) {
            srcRs = s.filter(f -> f.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        // In each R.java of the sources, the existing field lines are kept as written with their
        // pinned values, and only the linked keys not already present are added.
        for (Path f : srcRs) {
            String pkg = null, type = null;
            Map<String, StringBuilder> byType = new TreeMap<>();
            Set<String> have = new HashSet<>();
            String pending = null;
            for (String line : Files.readAllLines(f)) {
                // A declaration spread over several lines, such as an array initializer, is joined
                // one line at a time until the text ends with ';'.
                if (pending != null) line = pending + " " + line.trim();
                pending = null;
                if (R_FIELD.matcher(line).find() && !line.trim().endsWith(";")) {
                    pending = line;
                    continue;
                }
                Matcher pm = R_PACKAGE.matcher(line);
                if (pm.find()) pkg = pm.group(1);
                Matcher cm = R_CLASS.matcher(line);
                if (cm.find()) type = cm.group(1);
                Matcher fm = R_FIELD.matcher(line);
                // Fields seen before any nested class header are dropped.
                if (fm.find() && type != null) {
                    byType.computeIfAbsent(type, t -> new StringBuilder()).append(line).append('\n');
                    // The key is built the same way as the linked keys, so an existing field
                    // always wins over aapt's value.
                    have.add(type + (fm.group(1) != null ? "[] " : " ") + fm.group(2));
                }
            }
            values.forEach((key, value) -> {
                if (!have.contains(key)) appendField(byType, key, value);
            });
            writeR(gen, pkg, byType);
            // Marking the package keeps the library loop from writing its R a second time.
            done.add(pkg);
        }
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(read(lib.resolve("AndroidManifest.xml")));
            if (!pm.find()) continue;
            String pkg = pm.group(1);
            // A package is skipped when it is already written, whether as the app's, by rPackages
            // (only if it also has an R.java in the sources) or by an earlier library, or when the
            // sources hold its R.java.
            if (!done.add(pkg) || Files.exists(src.resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String line : Files.readAllLines(rTxt)) {
                // R.txt lines read "int TYPE NAME VALUE" or "int[] styleable NAME { ... }"; the
                // limit of 4 keeps an array's value whole, only type and name are used, and names
                // aapt did not link are left out.
                String[] parts = line.split(" ", 4);
                if (parts.length < 4) continue;
                boolean array = parts[0].equals("int[]");
                String key = parts[1] + (array ? "[] " : " ") + parts[2];
                String v = values.get(key);
                if (v != null) appendField(byType, key, v);
            }
            writeR(gen, pkg, byType);
        }
    }

    /** One field of an R class; key is "type name" or "type[] name" as in the values read from aapt's R. */
    static void appendField(Map<String, StringBuilder> byType, String key, String value) {
        // "styleable[] Foo" splits into the type styleable, an array, and the name Foo.
        String[] k = key.split(" ");
        boolean array = k[0].endsWith("[]");
        String type = array ? k[0].substring(0, k[0].length() - 2) : k[0];
        byType.computeIfAbsent(type, t -> new StringBuilder()).append(array
                ? "    public static final int[] " + k[1] + " = { " + value + " };\n"
                : "    public static final int " + k[1] + " = " + value + ";\n");
    }

    static void writeR(Path gen, String pkg, Map<String, StringBuilder> byType) throws IOException {
        // The nested classes come in the map's order; the TreeMaps used here give alphabetical
        // order.
        StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            r.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        r.append("}\n");
        Path dir = gen.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.write(dir.resolve("R.java"), r.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void run(List<String> cmd, Path log) throws Exception {
        // All of aapt's output goes to the log file; on failure the lines holding ResourceType or
        // entry index are left out of what is echoed, and the exception names the log.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        if (rc != 0) {
            for (String line : Files.readAllLines(log))
                if (!line.contains("ResourceType") && !line.contains("entry index")) System.err.println(line);
            throw new IllegalStateException("aapt failed (" + rc + "): " + log);
        }
    }

    static List<Path> xmlFiles(Path root) throws IOException {
        // A single file counts as its own list, and a missing path gives an empty one.
        if (Files.isRegularFile(root)) return List.of(root);
        if (!Files.isDirectory(root)) return List.of();
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f)).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> xmlOrAny(Path root) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each child before its folder, so every folder is empty when it is
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

/** Swaps two type ids of package 0x7f in a linked APK: in resources.arsc and in every compiled XML file. */
class TypeSwap {
    /**
     * id reads these, so ids and apk must set them before any id call.
     */
    static int a, b;

    static int id(int v) {
        // Only package 0x7f ids change; framework ids keep their type.
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >>> 16) & 0xff;
        // With a = 1 and b = 4, 0x7f010005 becomes 0x7f040005 and 0x7f040005 becomes 0x7f010005,
        // since the mask clears only the type byte.
        return t == a ? (v & 0xff00ffff) | (b << 16) : t == b ? (v & 0xff00ffff) | (a << 16) : v;
    }

    /** The same swap in the ids of aapt's R.java text. */
    static String ids(String text, int a, int b) {
        TypeSwap.a = a;
        TypeSwap.b = b;
        Matcher m = Pattern.compile("0x([0-9a-fA-F]{8})").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, String.format("0x%08x", id((int) Long.parseLong(m.group(1), 16))));
        m.appendTail(sb);
        return sb.toString();
    }

    static void apk(Path apk, int a, int b) throws IOException {
        TypeSwap.a = a;
        TypeSwap.b = b;
        // The patched entries go to a sibling temporary file, which then replaces the APK.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (java.util.zip.ZipFile in = new java.util.zip.ZipFile(apk.toFile());
             java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(Files.newOutputStream(tmp))) {
            for (java.util.zip.ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                // resources.arsc and binary XML files, whose first chunk type is 0x0003, are
                // patched in place in their buffers; every other entry is rewritten unchanged.
                if (e.getName().equals("resources.arsc")) table(buf);
                else if (e.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) xml(buf, 0, data.length);
                java.util.zip.ZipEntry n = new java.util.zip.ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // ZipOutputStream requires size and CRC before a STORED entry is written; deflated
                // entries get them from the stream.
                if (e.getMethod() == java.util.zip.ZipEntry.STORED) {
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void value(java.nio.ByteBuffer buf, int at) {
        // A Res_value holds size, a zero byte, a data type and the data; only reference, attribute
        // and the two dynamic kinds (0x01, 0x02, 0x07, 0x08) carry resource ids.
        int type = buf.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) buf.putInt(at + 4, id(buf.getInt(at + 4)));
    }

    static void table(java.nio.ByteBuffer buf) {
        int headerSize = buf.getShort(2) & 0xffff, size = buf.getInt(4);
        for (int at = headerSize; at < size; at += buf.getInt(at + 4)) {
            // Only package chunks (0x0200) whose id at offset 8 is 0x7f are patched.
            if (buf.getShort(at) != 0x0200 || buf.getInt(at + 8) != 0x7f) continue;
            int pkgEnd = at + buf.getInt(at + 4);
            // The type string pool's offset sits at 268, after the chunk header, the id and the
            // 256-byte name.
            int typeStrings = at + buf.getInt(at + 268);
            int offsets = typeStrings + (buf.getShort(typeStrings + 2) & 0xffff);
            // Type n's name is string n-1, so exchanging the offsets at a-1 and b-1 swaps the two
            // types' names.
            int oa = buf.getInt(offsets + 4 * (a - 1)), ob = buf.getInt(offsets + 4 * (b - 1));
            buf.putInt(offsets + 4 * (a - 1), ob);
            buf.putInt(offsets + 4 * (b - 1), oa);
            // Type spec (0x0202) and type (0x0201) chunks both carry the type id at offset 8,
            // which is swapped; only type chunks hold entries.
            for (int c = at + (buf.getShort(at + 2) & 0xffff); c < pkgEnd; c += buf.getInt(c + 4)) {
                int type = buf.getShort(c) & 0xffff;
                if (type != 0x0201 && type != 0x0202) continue;
                int t = buf.get(c + 8) & 0xff;
                buf.put(c + 8, (byte) (t == a ? b : t == b ? a : t));
                if (type != 0x0201) continue;
                // The entry count is at offset 12 and the start of the entry data at 16, counted
                // from the chunk.
                int hs = buf.getShort(c + 2) & 0xffff, count = buf.getInt(c + 12), entries = c + buf.getInt(c + 16);
                boolean sparse = (buf.get(c + 9) & 0x01) != 0, offset16 = (buf.get(c + 9) & 0x02) != 0;
                for (int i = 0; i < count; i++) {
                    int off;
                    // A sparse table holds 16-bit index and offset pairs, and both 16-bit forms
                    // count offsets in units of 4 bytes; 0xffff or -1 marks an absent entry.
                    if (sparse) off = (buf.getShort(c + hs + 4 * i + 2) & 0xffff) * 4;
                    else if (offset16) {
                        int o = buf.getShort(c + hs + 2 * i) & 0xffff;
                        if (o == 0xffff) continue;
                        off = o * 4;
                    } else {
                        off = buf.getInt(c + hs + 4 * i);
                        if (off == -1) continue;
                    }
                    int e = entries + off, esize = buf.getShort(e) & 0xffff, flags = buf.getShort(e + 2) & 0xffff;
                    // An entry without the complex flag has a single value right after its header.
                    if ((flags & 0x0001) == 0) {
                        value(buf, e + esize);
                        continue;
                    }
                    // A map entry holds its parent at offset 8 and its item count at 12; each
                    // 12-byte item is an attr id followed by a Res_value.
                    buf.putInt(e + 8, id(buf.getInt(e + 8)));
                    int n = buf.getInt(e + 12);
                    for (int m = 0, map = e + esize; m < n; m++, map += 12) {
                        buf.putInt(map, id(buf.getInt(map)));
                        value(buf, map + 4);
                    }
                }
            }
        }
    }

    static void xml(java.nio.ByteBuffer buf, int start, int end) {
        for (int c = start + (buf.getShort(start + 2) & 0xffff); c < end; c += buf.getInt(c + 4)) {
            int type = buf.getShort(c) & 0xffff, hs = buf.getShort(c + 2) & 0xffff, size = buf.getInt(c + 4);
            // The resource map chunk (0x0180) is a plain array of attr ids.
            if (type == 0x0180) {
                for (int i = c + hs; i < c + size; i += 4) buf.putInt(i, id(buf.getInt(i)));
            } else if (type == 0x0102) {
                // A start-element chunk (0x0102) gives the attributes' start, size and count; each
                // attribute's typed value sits 12 bytes in, after its namespace, name and raw
                // value.
                int ext = c + hs, attrStart = buf.getShort(ext + 8) & 0xffff, attrSize = buf.getShort(ext + 10) & 0xffff;
                int count = buf.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) value(buf, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {
                // A CDATA chunk (0x0104) has its typed value after the 4-byte data reference.
                value(buf, c + hs + 4);
            }
        }
    }
}

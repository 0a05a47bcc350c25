/*
 * Unpacks every .aar in a folder into a sibling folder named without the extension and, when a
 * classes folder is given, also extracts the class files of each AAR's classes.jar and libs jars
 * into that one shared folder. AAR entries are copied first, and a jar is extracted right after it
 * is written. Entries whose normalized path would leave their target folder are skipped.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Unzips each GROUP.ARTIFACT.aar of a folder into the folder GROUP.ARTIFACT beside it; when a classes folder is given,
 * also the classes of its classes.jar and libs/*.jar into that folder (no manifests). Single-file program run by the
 * build: java UnpackAars.java AAR_DIR [CLASSES_DIR]
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args[0]);
        // The word none disables extraction, the same as passing no second argument.
        Path classes = args.length > 1 && !args[1].equals("none") ? Paths.get(args[1]).normalize() : null;
        if (!Files.isDirectory(dir)) return;
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(dir, "*.aar")) {
            s.forEach(aars::add);
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString();
            Path dest = dir.resolve(name.substring(0, name.length() - 4)).normalize();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    Path target = dest.resolve(e.getName()).normalize();
                    // A name that normalizes outside dest, for example one with "../", is not
                    // written.
                    if (!target.startsWith(dest)) continue;
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                    String n = e.getName();
                    // Only classes.jar and jars directly or deeper under libs/ are extracted.
                    if (classes != null && (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipClasses(target, classes);
                    }
                }
            }
        }
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path target = classes.resolve(e.getName()).normalize();
                // A class already present is kept, so across AARs and jars the first one extracted
                // wins, in directory-stream order.
                if (!target.startsWith(classes) || Files.exists(target)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(in, target);
            }
        }
    }
}

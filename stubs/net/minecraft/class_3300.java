// Stand-in for the host game's ResourceManager (intermediary class_3300), written from this project's calls.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Resource manager stub that reads namespaces from every classpath root named after the resource
 * type's directory (opening a jar filesystem when needed). It walks startingPath under each
 * namespace and keeps the regular files whose parsed ids pass the predicate; a later root
 * overwrites an earlier one with the same id. method_14486 reuses that search on the id's own
 * path.
 */
public interface class_3300 {
    Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate);

    default Optional<class_3298> method_14486(class_2960 id) {
        return Optional.ofNullable(method_14488(id.method_12832(), id::equals).get(id));
    }

    class Classpath implements class_3300 {
        private final class_3264 type;
        private final ClassLoader loader;

        public Classpath(class_3264 type, ClassLoader loader) {
            this.type = type;
            this.loader = loader;
        }

        @Override
        public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
            Map<class_2960, class_3298> found = new TreeMap<>();
            try {
                for (URL root : Collections.list(loader.getResources(type.method_14413()))) {
                    for (Path ns : list(base(root.toURI()))) {
                        Path start = ns.resolve(startingPath);
                        if (!Files.exists(start)) continue;
                        try (Stream<Path> files = Files.walk(start)) {
                            for (Path file : files.filter(Files::isRegularFile).toList()) {
                                String path = ns.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/");
                                class_2960 id = class_2960.method_12829(ns.getFileName().toString().replace("/", "") + ":" + path);
                                if (id != null && allowedPathPredicate.test(id)) found.put(id, new class_3298(file.toUri().toURL()));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            return found;
        }

        private Path base(URI uri) throws IOException {
            if (!"jar".equals(uri.getScheme())) return Paths.get(uri);
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException ignored) {
            }
            return Paths.get(uri);
        }

        private static List<Path> list(Path dir) throws IOException {
            try (Stream<Path> s = Files.list(dir)) {
                return s.filter(Files::isDirectory).toList();
            }
        }
    }
}

// Stand-in for the Fabric loader's ModContainer: a mod's id and its files; not the real loader.
package net.fabricmc.loader.api;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

public record ModContainer(String id, Path root) {
    public Optional<Path> findPath(String file) { return Optional.of(root.resolve(file)).filter(Files::exists); }
}

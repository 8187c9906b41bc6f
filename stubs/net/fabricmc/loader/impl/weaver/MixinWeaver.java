// Stand-in for the Fabric Loader's mixin application: weaves the project's mixins into the compiled stand-in classes at build time.
package net.fabricmc.loader.impl.weaver;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public final class MixinWeaver {
    private static IMixinTransformer transformer;

    /** args: the classes folder, the folder that keeps unwoven copies, the mixin configs. */
    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[0]);
        Path kept = Paths.get(args[1]);
        MixinBootstrap.init();
        for (int i = 2; i < args.length; i++) Mixins.addConfiguration(args[i]);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        // Steps the mixin environment through INIT into DEFAULT by reflection before any class is
        // transformed.
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        int woven = 0;
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace('\\', '/');
            name = name.substring(0, name.length() - 6).replace('/', '.');
            Path copy = kept.resolve(classes.relativize(file));
            Path stamp = kept.resolve(classes.relativize(file) + ".woven");
            byte[] current = Files.readAllBytes(file);
            // The .woven stamp holds the bytes last written; while the class file still matches
            // it, the kept unwoven copy is woven again, so rerunning never weaves a class twice,
            // and a changed file becomes the new copy.
            if (Files.exists(stamp) && Arrays.equals(Files.readAllBytes(stamp), current)) {
                current = Files.readAllBytes(copy);
            } else {
                Files.createDirectories(copy.getParent());
                Files.write(copy, current);
            }
            // Mixin classes are kept as copies but never transformed.
            if (name.contains(".mixin.")) continue;
            byte[] out = transformer.transformClassBytes(name, name, current);
            if (!Arrays.equals(out, current)) woven++;
            Files.write(file, out);
            Files.write(stamp, out);
        }
        // Fails when a config was never applied or when no class changed.
        if (Mixins.getUnvisitedCount() > 0) throw new IllegalStateException(Mixins.getUnvisitedCount() + " mixin configs were never applied");
        System.out.println("[weaver] woven classes: " + woven);
        if (woven == 0) throw new IllegalStateException("the mixin configs selected nothing");
    }

    static byte[] bytes(String name) throws IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) return null;
            return in.readAllBytes();
        }
    }

    public static final class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IClassTracker {
        private final IContainerHandle container = new ContainerHandleVirtual(getName());

        @Override public String getName() { return "ThematicWeaver"; }
        @Override public boolean isValid() { return true; }
        @Override public IClassProvider getClassProvider() { return this; }
        @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
        @Override public ITransformerProvider getTransformerProvider() { return null; }
        @Override public IClassTracker getClassTracker() { return this; }
        @Override public IMixinAuditTrail getAuditTrail() { return null; }
        @Override public Collection<String> getPlatformAgents() { return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault"); }
        @Override public IContainerHandle getPrimaryContainer() { return container; }
        @Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
        @Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

        @Override
        public void offer(IMixinInternal internal) {
            super.offer(internal);
            // transformer stays null until Mixin offers a transformer factory to this service, and
            // the loop in main needs it set by then.
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
        }

        @Override public URL[] getClassPath() { return new URL[0]; }
        @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
        @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, MixinWeaver.class.getClassLoader()); }
        @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

        @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
        @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
        @Override
        public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
            // Bytes come from the system class loader's resources, so targets and mixins are found
            // only if they are on the classpath.
            byte[] bytes = bytes(name);
            if (bytes == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, flags);
            return node;
        }

        @Override public void registerInvalidClass(String name) { }
        @Override public boolean isClassLoaded(String name) { return false; }
        @Override public String getClassRestrictions(String name) { return ""; }
    }

    public static final class Properties implements IGlobalPropertyService {
        private final Map<String, Object> values = new HashMap<>();

        record Key(String name) implements IPropertyKey { }

        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) { return (T) values.get(((Key) key).name()); }
        @Override public void setProperty(IPropertyKey key, Object value) { values.put(((Key) key).name(), value); }
        @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T fallback) { return (T) values.getOrDefault(((Key) key).name(), fallback); }
        @Override public String getPropertyString(IPropertyKey key, String fallback) { return String.valueOf(values.getOrDefault(((Key) key).name(), fallback)); }
    }
}

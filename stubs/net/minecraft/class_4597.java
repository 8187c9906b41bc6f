// Stand-in for the host game's VertexConsumerProvider (intermediary class_4597), written from this project's calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Vertex consumer stub that renders nothing: each layer gets a Counter that ignores vertex data
 * and counts method_1344 calls, and method_22993 discards all counts.
 */
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        private final Map<class_1921, Counter> buffers = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return buffers.computeIfAbsent(layer, l -> new Counter());
        }

        public int vertexCount(class_1921 layer) {
            Counter counter = buffers.get(layer);
            return counter == null ? 0 : counter.vertices;
        }

        public void method_22993() {
            buffers.clear();
        }
    }

    final class Counter implements class_4588 {
        private int vertices;

        public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
            return this;
        }

        public class_4588 method_22915(float red, float green, float blue, float alpha) {
            return this;
        }

        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            return this;
        }

        public class_4588 method_22913(float u, float v) {
            return this;
        }

        public class_4588 method_22922(int overlay) {
            return this;
        }

        public class_4588 method_22916(int light) {
            return this;
        }

        public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) {
            return this;
        }

        public void method_1344() {
            vertices++;
        }
    }
}

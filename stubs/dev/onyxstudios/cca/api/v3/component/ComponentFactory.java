// Stand-in for Cardinal Components' ComponentFactory (makes a provider's component), as the brief fixes it.
package dev.onyxstudios.cca.api.v3.component;

@FunctionalInterface
public interface ComponentFactory<T, C> {
    C createComponent(T t);
}

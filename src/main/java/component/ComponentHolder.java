package component;

import dagger.hilt.internal.GeneratedComponentManager;

/** A fragment or view that holds its own component, as Hilt's bases do. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}

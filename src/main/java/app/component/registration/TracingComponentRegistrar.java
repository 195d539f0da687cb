/*
 * Wraps the components of a Firebase ComponentRegistrar so each named component's factory runs
 * inside an androidx.tracing section labelled with the component name, which shows instance
 * creation in system traces. Unnamed components pass through unchanged, and the returned list
 * keeps the registrar's order.
 */
package app.component.registration;

import androidx.tracing.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = new ArrayList<>();
        // Wrap each named Component's factory in a trace section.
        for (Component<?> component : componentRegistrar.getComponents()) {
            final String name = component.getName();
            if (name != null) {
                final Component<?> original = component;
                // Typed as Component<Object> so the wrapping factory may return the original's type.
                @SuppressWarnings("unchecked")
                final Component<Object> typed = (Component<Object>) original;
                component =
                        typed.withFactory(
                                (input) -> {
                                    try {
                                        Trace.beginSection(name);
                                        return original.getFactory().create(input);
                                    } finally {
                                        // finally closes the section even when the factory throws,
                                        // so begin and end calls stay paired on this thread.
                                        Trace.endSection();
                                    }
                                });
            }
            components.add(component);
        }
        return components;
    }
}

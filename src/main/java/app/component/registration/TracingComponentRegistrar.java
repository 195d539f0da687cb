package app.component.registration;

import components.Component;
import components.ComponentRegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = new ArrayList<>();
        // Wrap each named Component's factory in a trace section.
        for (Component<?> component : componentRegistrar.getComponents()) {
            // Components without a name are passed through unchanged.
            final String name = component.getName();
            if (name != null) {
                // The lambda cannot capture component because the loop reassigns it, so original
                // holds the unwrapped component.
                final Component<?> original = component;
                component =
                        original.withFactory(
                                (input) -> {
                                    try {
                                        TraceSection.begin(name);
                                        return original.getFactory().create(input);
                                    } finally {
                                        TraceSection.end();
                                    }
                                });
            }
            components.add(component);
        }
        return components;
    }
}

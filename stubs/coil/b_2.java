// Stand-in for the minified Coil name coil.b_2: ComponentRegistry built from its five lists (interceptors, mappers,
// keyers, fetcher factories, decoder factories). Holds the real ComponentRegistry with those lists, made by a
// ComponentRegistry.Builder.
package coil;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    public final ComponentRegistry real;

    public b_2(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        ComponentRegistry.Builder builder = new ComponentRegistry.Builder();
        builder.getInterceptors$coil_base_release().addAll(interceptors);
        builder.getMappers$coil_base_release().addAll(mappers);
        builder.getKeyers$coil_base_release().addAll(keyers);
        builder.getFetcherFactories$coil_base_release().addAll(fetcherFactories);
        builder.getDecoderFactories$coil_base_release().addAll(decoderFactories);
        this.real = builder.build();
    }
}

// Stand-in for the minified Coil name coil.decode.y_2: the SVG decoder factory of coil-svg (SvgDecoder.Factory),
// registered in the app's image loader. Hands every call to the real factory.
package coil.decode;

import coil.ImageLoader;
import coil.fetch.SourceResult;
import coil.request.Options;

public final class y_2 implements Decoder.Factory {
    private final SvgDecoder.Factory real = new SvgDecoder.Factory();

    @Override
    public Decoder create(SourceResult result, Options options, ImageLoader imageLoader) {
        return real.create(result, options, imageLoader);
    }
}

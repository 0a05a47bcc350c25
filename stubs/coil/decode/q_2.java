// Stand-in for the minified Coil name coil.decode.q_2: the GIF decoder factory of coil-gif (GifDecoder.Factory, the one
// that works on every supported API level), registered in the app's image loader. Hands every call to the real factory.
package coil.decode;

import coil.ImageLoader;
import coil.fetch.SourceResult;
import coil.request.Options;

public final class q_2 implements Decoder.Factory {
    private final GifDecoder.Factory real = new GifDecoder.Factory();

    @Override
    public Decoder create(SourceResult result, Options options, ImageLoader imageLoader) {
        return real.create(result, options, imageLoader);
    }
}

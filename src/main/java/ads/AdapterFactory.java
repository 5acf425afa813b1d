/*
 * Builds, on every get() call, a source of SDK constants that runs the remote function
 * "google.afma.sdkConstants.getSdkConstants". It pulls a Context and EngineSettings from its two
 * providers, obtains an engine client from the shared SdkServices singleton, and wraps the engine
 * in a FunctionCall inside an SdkConstantsFetcher.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.SdkVersionInfo;
import com.google.android.gms.internal.ads.FunctionCall;
import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.internal.ads.Parser;

import java.util.Objects;

public final class AdapterFactory implements ValueFactory {
    public final ValueProvider contextSupplier;
    public final ValueProvider versionSupplier;

    public AdapterFactory(ValueProvider contextSupplier, ValueProvider versionSupplier) {
        this.contextSupplier = contextSupplier;
        this.versionSupplier = versionSupplier;
    }

    @Override
    public final SdkConstantsSource get() {
        // contextSupplier must really be a ContextProvider and versionSupplier must yield
        // EngineSettings, or these casts throw ClassCastException.
        Context context = ((ContextProvider) this.contextSupplier).getContext();
        EngineSettings settings = (EngineSettings) this.versionSupplier.get();
        SdkServices services = SdkServices.INSTANCE;
        EngineClient client = services.engineProvider.obtain(context, SdkVersionInfo.getDefault(), settings);
        Parser parser = SdkConstants.PARSER;
        // Throws NullPointerException if the provider returned null; the engine handed to
        // FunctionCall comes from the second obtain call below.
        Objects.requireNonNull(client);
        EngineClient engineClient = services.engineProvider.obtain(context, SdkVersionInfo.getDefault(), settings);
        return new SdkConstantsFetcher(context, new FunctionCall(engineClient.engine, "google.afma.sdkConstants.getSdkConstants", parser, parser), SdkVersionInfo.getDefault());
    }
}

// Stand-in for the ERACOM HSM's slot 1 JCA provider: registers under its name, offers no services.
package au.com.eracom.crypto.provider.slot1;

public class ERACOMProvider extends java.security.Provider {

	public ERACOMProvider() {
		super("ERACOM.1", 1.0, "ERACOM slot 1 stand-in");
	}
}

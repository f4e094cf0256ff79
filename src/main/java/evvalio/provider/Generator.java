/*
 * Resolves a JCA provider by name and returns an already registered one if present; otherwise BC
 * or an ERACOM.<slot> name loads the provider class reflectively and registers it globally, and
 * any other name throws.
 */
package evvalio.provider;

import java.security.Provider;
import java.security.Security;

public class Generator {
	
	public static Provider getInstance(String providerName) throws Exception{
		if(providerName==null){
			throw new Exception("Nie przekazano providera");
		}

		// reuse a provider that is already registered
		if(Security.getProvider(providerName)!=null){
			return Security.getProvider(providerName);
		}

		if(providerName.equals("BC")){
			Class cls = Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider");
			Provider p = (Provider)cls.newInstance();
			Security.addProvider(p);
			return p;
		}

		if(providerName.startsWith("ERACOM.")){
			// For example "ERACOM.2" gives slot "2" and loads
			// au.com.eracom.crypto.provider.slot2.ERACOMProvider.
			String slot = providerName.replace("ERACOM.", "");
			Class cls = Class.forName("au.com.eracom.crypto.provider.slot"+slot+".ERACOMProvider");
			Provider p = (Provider)cls.getConstructor().newInstance();
			Security.addProvider(p);
			return p;
		}

		throw new Exception("Niepoprawna nazwa providera");
	}


}

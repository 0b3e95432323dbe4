// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.communication.requests;

import com.uc4.api.UC4ObjectName;
import com.uc4.api.VersionControlListItem;

/**
 * Opens one version of an object, as the object "NAME;N".
 */
public class OpenVersionControlObject extends OpenObject {

	public OpenVersionControlObject(VersionControlListItem item) {
		super(new UC4ObjectName(item.getObjectName().getName()+";"+item.getVersionNumber()), true);
	}
}

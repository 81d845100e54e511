// Stand-in for the Kuaishou commercial utility IoC library inside the Kwai ads SDK (not served here): the marker interface of its services.
package com.kuaishou.commercial.utility.ioc.interfaces;

public interface Service {
}

/*
 * Prints messages to standard output, including the JVM's maximum heap size.
 */
package evvalio;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;

public class Logger {
	
	public static void log(Object msg){
		System.out.println(msg);
	}
	
	public static void maxHeadSize(){
		MemoryMXBean memoryBean = ManagementFactory.getMemoryMXBean();
		// The maximum is in bytes, or -1 when undefined.
		log(memoryBean.getHeapMemoryUsage().getMax());
	}
}

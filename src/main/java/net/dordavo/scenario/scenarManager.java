/*
 * Holds no state or behaviour; its only member is an empty constructor.
 */
package net.dordavo.scenario;

public class scenarManager   {

	
	public scenarManager(){
		
	}
	
	
}

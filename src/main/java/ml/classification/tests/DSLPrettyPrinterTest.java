package ml.classification.tests;

import com.google.inject.Inject;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Fields of each test instance are filled from the injector of DSLInjectorProvider, which also
 * gets its registry setup and restore around the tests.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(DSLInjectorProvider.class)
public class DSLPrettyPrinterTest {
	
	@Inject
	private Object parseHelper;
	
	/**
	 * An overload rather than an override of Object.equals: it compares text only, so a String and
	 * a StringBuilder holding the same characters count as equal. Two empty sequences are equal; a
	 * null argument throws NullPointerException. Case and whitespace both matter.
	 */
	public boolean equals(CharSequence x, CharSequence y) {
	    // Checking lengths first keeps y.charAt(i) in range for every index the loop visits over
	    // x.
	    if (x.length() != y.length()) {
	        return false;
	    }
	    for (int i = 0; i < x.length(); i++) {
	        // Compares UTF-16 code units one by one, with no Unicode normalization, so a
	        // precomposed letter and the same letter with a combining mark differ.
	        if (x.charAt(i) != y.charAt(i)) {
	            return false;
	        }
	    }
	    return true;
	}
	
	@Test 
	public void testPrettyPrinterOutput1() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	
	@Test
	public void testPrettyPrinterOutput2() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	
	@Test
	public void testPrettyPrinterOutput3() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	
	@Test
	public void testPrettyPrinterOutput4() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	
	@Test
	public void testPrettyPrinterOutput5() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	
	@Test
	public void testPrettyPrinterOutput6() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	@Test
	public void testPrettyPrinterOutput7() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	@Test
	public void testPrettyPrinterOutput8() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	@Test
	public void testPrettyPrinterOutput9() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	@Test
	public void testPrettyPrinterOutput10() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	@Test
	public void testPrettyPrinterOutput11() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	@Test
	public void testPrettyPrinterOutput12() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	@Test
	public void testPrettyPrinterOutput13() {
		throw new Error("Unresolved compilation problems:\nPrettyPrinter cannot be resolved.\nThe field DSLPrettyPrinterTest.parseHelper refers to the missing type ML\nprettyprint cannot be resolved");
	}
	

}

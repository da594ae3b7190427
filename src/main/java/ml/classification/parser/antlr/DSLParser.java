/*
 * Wraps the generated ANTLR parser for the DSL: each InternalDSLParser it creates gets the
 * injected grammar access, whitespace and both comment kinds are hidden from the start, and
 * parsing begins at the ML rule unless another rule is asked for.
 */
package ml.classification.parser.antlr;

import com.google.inject.Inject;

import ml.classification.parser.antlr.internal.InternalDSLParser;
import ml.classification.services.DSLGrammarAccess;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

public class DSLParser extends AbstractAntlrParser {

	@Inject
	private DSLGrammarAccess grammarAccess;

	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		// These three terminals are skipped between tokens, so spacing and comments never reach
		// the grammar rules.
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}
	

	@Override
	protected InternalDSLParser createParser(XtextTokenStream stream) {
		return new InternalDSLParser(stream, getGrammarAccess());
	}

	@Override 
	protected String getDefaultRuleName() {
		return "ML";
	}

	public DSLGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	public void setGrammarAccess(DSLGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
}

/*
 * Compiles a program to Python by supplying the syntax for ScriptCompiler's walk over the
 * statements. ScriptCompiler appends each generated line after HEADER in statement order. Setting
 * lines fill the settings dictionary, and predict_score reads it to fit the chosen scikit-learn
 * classifier with random_state 0 and return one score. A call to predict_score before data,
 * target, use, unuse, algorithm, strategy and metric are all set fails with a KeyError.
 */
package ml.classification.generator;

import java.math.BigInteger;
import java.util.List;

/**
 * Compiles a program to a Python 3 script that uses pandas and scikit-learn; settings go into the
 * dictionary settings.
 */
public class Compiler2Python extends ScriptCompiler {

	/** What every compiled script starts with. */
	public static final String HEADER = """
			import pandas as pd
			from sklearn.ensemble import RandomForestClassifier
			from sklearn.metrics import accuracy_score, precision_score, recall_score
			from sklearn.model_selection import KFold, cross_val_predict, train_test_split
			from sklearn.svm import SVC
			from sklearn.tree import DecisionTreeClassifier

			settings = {}
			algorithms = {"decision_tree": DecisionTreeClassifier, "random_forest": RandomForestClassifier, "svm": SVC}


			def predict_score():
				data, target = settings["data"], settings["target"]
				features = settings["use"] or [c for c in data.columns if c != target and c not in settings["unuse"]]
				x, y = data[features], data[target].astype(str)
				model = algorithms[settings["algorithm"]](random_state=0)
				strategy, value = settings["strategy"]
				if strategy == "split":
					x_train, x_test, y_train, y_test = train_test_split(x, y, train_size=value, random_state=0)
					y_pred = model.fit(x_train, y_train).predict(x_test)
				else:
					y_test, y_pred = y, cross_val_predict(model, x, y, cv=KFold(value, shuffle=True, random_state=0))
				metric = settings["metric"]
				if metric == "accuracy":
					return accuracy_score(y_test, y_pred)
				score = precision_score if metric == "precision" else recall_score
				return score(y_test, y_pred, average="macro", zero_division=0)


			""";

	public Compiler2Python() {
		super(HEADER);
	}

	/**
	 * The BigInteger round trip turns "007" into "7" and leaves "0" as "0".
	 */
	@Override
	protected String integer(String digits) {
		// Python reads no leading zeros in an integer.
		return new BigInteger(digits).toString();
	}

	@Override
	protected String none() {
		// This is bound as the target of a columns statement that has no predict part.
		return "None";
	}

	@Override
	protected String assign(String variable, String value) {
		return variable + " = " + value + "\n";
	}

	@Override
	protected String print(String value) {
		return "print(" + value + ")\n";
	}

	@Override
	protected String printScore(String score) {
		// The score goes inside the f-string braces, so both predict_score() and a bound variable
		// print with two decimals, for example 0.9666 as 0.97.
		return "print(f\"{" + score + ":.2f}\")\n";
	}

	@Override
	protected String read(String path, String separator) {
		// Path and separator arrive as quoted literals; ScriptCompiler quotes the separator and
		// defaults it to ",". predict_score later reads the frame from settings["data"].
		return "settings[\"data\"] = pd.read_csv(" + path + ", sep=" + separator + ")\n";
	}

	@Override
	protected String setting(String name, String value) {
		return "settings[\"" + name + "\"] = " + value + "\n";
	}

	@Override
	protected String strategy(String kind, String value) {
		// predict_score unpacks this tuple: for "split" the value is the train_size fraction, and
		// for any other kind it is the KFold fold count.
		return "settings[\"strategy\"] = (" + kind + ", " + value + ")\n";
	}

	@Override
	protected String columns(String target, List<String> use, List<String> unuse) {
		// Each list element is already a Python literal, so List.toString gives a Python list such
		// as ["a", "b"]; an empty use prints [], which is falsy, so predict_score falls back to
		// every column except the target and the unuse columns.
		return "settings[\"target\"], settings[\"use\"], settings[\"unuse\"] = " + target + ", " + use + ", " + unuse + "\n";
	}
}

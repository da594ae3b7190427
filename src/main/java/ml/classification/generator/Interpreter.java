/*
 * Executes a parsed program directly instead of compiling it. interpret walks the statements in
 * order and binds assigned values in variables. run turns each primitive into an entry in the
 * settings map: data as Weka Instances, algorithm, strategy and its value, metric, target, use and
 * unuse. predict reads those entries and fails with "predict: no <name> set" for the first one
 * missing. It then keeps the chosen columns, trains J48, RandomForest or SMO with seed 0, and
 * scores the confusion matrix with the same rules as the scripts.
 */
package ml.classification.generator;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ml.classification.dSL.Assign;
import ml.classification.dSL.Column;
import ml.classification.dSL.Constant;
import ml.classification.dSL.ML;
import ml.classification.dSL.Primitive;
import ml.classification.dSL.Statement;
import ml.classification.dSL.Strategy_choose;

import weka.classifiers.Classifier;
import weka.classifiers.Evaluation;
import weka.classifiers.functions.SMO;
import weka.classifiers.trees.J48;
import weka.classifiers.trees.RandomForest;
import weka.core.Instances;
import weka.core.converters.CSVLoader;
import weka.filters.Filter;
import weka.filters.unsupervised.attribute.NumericToNominal;
import weka.filters.unsupervised.attribute.Remove;

/**
 * Runs a program statement by statement with Weka, printing to standard output what the compiled
 * scripts print.
 */
public class Interpreter {

	/**
	 * This maps a program variable to a Long, Double or String, or to whatever run returned for
	 * it, which may be null; reassigning a variable overwrites it.
	 */
	private final Map<String, Object> variables = new HashMap<>();
	/**
	 * The keys are data, algorithm, strategy, "strategy value", metric, use, unuse and target. A
	 * later statement overwrites an earlier one, so a predict uses the last value set before it.
	 */
	private final Map<String, Object> settings = new HashMap<>();

	/**
	 * A bare primitive's result is dropped, while an assigned primitive binds the value run
	 * returns. An assigned constant binds its value, so t = x copies x's current value. A failure
	 * from the CSV loader or Weka propagates after the earlier lines have already been printed.
	 */
	public void interpret(ML ml) throws Exception {
		for (Statement statement : ml.getStatements()) {
			Assign assign = statement.getAssign();
			if (assign == null) {
				run(statement.getPrimitive());
			} else if (assign.getAssign_value().getExpr_prim() != null) {
				variables.put(assign.getVarname(), run(assign.getAssign_value().getExpr_prim()));
			} else {
				variables.put(assign.getVarname(), value(assign.getAssign_value().getExpr_const()));
			}
		}
	}

	/**
	 * Runs a primitive and returns what an assignment binds: the score for predict, else the
	 * primitive's argument.
	 */
	private Object run(Primitive primitive) throws Exception {
		if (primitive.getPrint() != null) {
			Object value = value(primitive.getPrint().getPrint());
			// println uses toString, so Long 3 prints "3", Double 0.5 prints "0.5", and a string
			// prints without quotes.
			System.out.println(value);
			return value;
		}
		if (primitive.getRead() != null) {
			Object path = value(primitive.getRead().getPath());
			String separator = primitive.getRead().getSeparator();
			CSVLoader loader = new CSVLoader();
			// This uses the same comma default as ScriptCompiler, so a read without a separator
			// behaves alike in every back end.
			loader.setFieldSeparator(separator == null ? "," : separator);
			loader.setSource(new File(path.toString()));
			settings.put("data", loader.getDataSet());
			return path;
		}
		if (primitive.getAlgo_choose() != null) {
			return set("algorithm", primitive.getAlgo_choose().getAlgorithm());
		}
		Strategy_choose strategy = primitive.getStrategy_choose();
		if (strategy != null) {
			// The kind and its number are stored separately. The number is the ratio for split or
			// nb for cross_validation, whichever one the parser filled.
			settings.put("strategy", strategy.getStrategy());
			return set("strategy value", value(strategy.getRatio() != null ? strategy.getRatio() : strategy.getNb()));
		}
		if (primitive.getUse_metric() != null) {
			return set("metric", primitive.getUse_metric().getMetric());
		}
		if (primitive.getPredict() != null) {
			double score = predict();
			// Rounded half to even on the exact value, as printf does in Python and R.
			System.out.println(new BigDecimal(score).setScale(2, RoundingMode.HALF_EVEN).toPlainString());
			// The unrounded score is returned, so a bound score printed later shows as a Double,
			// for example "1.0" after "1.00".
			return score;
		}
		// Every other primitive kind has returned by this point, so this is a columns statement. A
		// bare "columns" empties use and unuse and sets target to null, and predict then reports
		// "no target set".
		Column column = primitive.getColumn();
		settings.put("use", column == null ? List.of() : values(column.getUse()));
		settings.put("unuse", column == null ? List.of() : values(column.getUnuse()));
		return set("target", column == null || column.getPredict() == null ? null : value(column.getPredict()));
	}

	private Object set(String setting, Object value) {
		settings.put(setting, value);
		return value;
	}

	/**
	 * An absent key and a null value are treated alike, so the message always names the key, as in
	 * "predict: no algorithm set".
	 */
	private Object setting(String name) {
		Object value = settings.get(name);
		if (value == null) {
			throw new IllegalStateException("predict: no " + name + " set");
		}
		return value;
	}

	/**
	 * Trains and scores the chosen classifier on the data's target and feature columns.
	 */
	private double predict() throws Exception {
		// The checks run in the order data, target, algorithm, strategy, strategy value, metric,
		// and only the first missing one is reported.
		Instances data = (Instances) setting("data");
		String target = setting("target").toString();
		Classifier classifier = switch (setting("algorithm").toString()) {
			case "decision_tree" -> new J48();
			case "random_forest" -> new RandomForest();
			// Every name other than the two above selects SMO.
			default -> new SMO();
		};
		String strategy = setting("strategy").toString();
		Number value = (Number) setting("strategy value");
		String metric = setting("metric").toString();
		@SuppressWarnings("unchecked")
		List<Object> use = (List<Object>) settings.get("use");
		@SuppressWarnings("unchecked")
		List<Object> unuse = (List<Object>) settings.get("unuse");
		List<Integer> kept = new ArrayList<>();
		for (int i = 0; i < data.numAttributes(); i++) {
			String name = data.attribute(i).name();
			// A non-empty use selects exactly its names, and an empty use keeps everything not in
			// unuse; the target is kept regardless. With id;size;label, unuse "id" and predict
			// "label", kept is [1, 2]. Only string constants can equal a column name.
			boolean feature = use.isEmpty() ? !unuse.contains(name) : use.contains(name);
			if (feature || name.equals(target)) {
				kept.add(i);
			}
		}
		Remove remove = new Remove();
		remove.setAttributeIndicesArray(kept.stream().mapToInt(Integer::intValue).toArray());
		// The inverted Remove keeps the listed 0-based indices and drops the rest.
		remove.setInvertSelection(true);
		remove.setInputFormat(data);
		Instances selected = Filter.useFilter(data, remove);
		selected.setClass(selected.attribute(target));
		// Weka's classifiers here need a nominal class, so a numeric label column such as 0 and 1
		// is converted. The filter's index string is 1-based, hence the + 1.
		if (selected.classAttribute().isNumeric()) {
			NumericToNominal labels = new NumericToNominal();
			labels.setAttributeIndices(String.valueOf(selected.classIndex() + 1));
			labels.setInputFormat(selected);
			selected = Filter.useFilter(selected, labels);
		}
		Evaluation evaluation = new Evaluation(selected);
		if (strategy.equals("split")) {
			// The copy is shuffled so that selected keeps its order. The ratio 0.7 on 150 rows
			// gives train = 105, so the first 105 shuffled rows train the model and the remaining
			// 45 test it.
			Instances shuffled = new Instances(selected);
			shuffled.randomize(new Random(0));
			int train = (int) Math.round(value.doubleValue() * shuffled.numInstances());
			classifier.buildClassifier(new Instances(shuffled, 0, train));
			evaluation.evaluateModel(classifier, new Instances(shuffled, train, shuffled.numInstances() - train));
		} else {
			// The fold count comes from intValue, and Random(0) fixes the fold assignment from run
			// to run.
			evaluation.crossValidateModel(classifier, selected, value.intValue(), new Random(0));
		}
		return score(evaluation.confusionMatrix(), metric);
	}

	/**
	 * Accuracy, or precision or recall averaged over the classes that are either true or predicted.
	 */
	private double score(double[][] confusion, String metric) {
		// Row c of the confusion matrix holds the true class c and column c holds the predictions
		// of c. For [[3,1],[0,2]], accuracy is 5/6 ≈ 0.833, precision is (3/3 + 2/3)/2 ≈ 0.833 and
		// recall is (3/4 + 2/2)/2 = 0.875. A class with no true and no predicted rows is left out
		// of the average, and a zero denominator counts as 0.
		double hits = 0;
		double total = 0;
		double sum = 0;
		int classes = 0;
		for (int c = 0; c < confusion.length; c++) {
			double actual = 0;
			double predicted = 0;
			for (int other = 0; other < confusion.length; other++) {
				actual += confusion[c][other];
				predicted += confusion[other][c];
			}
			hits += confusion[c][c];
			total += actual;
			if (actual + predicted > 0) {
				classes++;
				double count = metric.equals("precision") ? predicted : actual;
				sum += count == 0 ? 0 : confusion[c][c] / count;
			}
		}
		return metric.equals("accuracy") ? hits / total : sum / classes;
	}

	/**
	 * References are resolved now, so reassigning a variable later does not change a stored use or
	 * unuse list.
	 */
	private List<Object> values(List<Constant> constants) {
		List<Object> values = new ArrayList<>();
		for (Constant constant : constants) {
			values.add(value(constant));
		}
		return values;
	}

	private Object value(Constant constant) {
		if (constant.getConstantInt() != null) {
			// Integers become Long so that print shows "3"; digits beyond the long range throw
			// NumberFormatException.
			return Long.valueOf(constant.getConstantInt());
		}
		if (constant.getConstantDouble() != null) {
			return Double.valueOf(constant.getConstantDouble());
		}
		if (constant.getConstantString() != null) {
			return constant.getConstantString();
		}
		// containsKey rather than a null test, because a variable can be bound to null, as the
		// value of a columns statement without a target.
		if (!variables.containsKey(constant.getVarRef())) {
			throw new IllegalStateException("variable " + constant.getVarRef() + " is not assigned");
		}
		return variables.get(constant.getVarRef());
	}
}

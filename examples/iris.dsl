// Classifies iris flowers by their petals; run from the project's folder.
data = "examples/iris.csv"
read data separator ","
columns use "petal_length", "petal_width" predict "species"
algorithm decision_tree
strategy split 0.7
metric accuracy
score = predict
print score
strategy cross_validation 3
predict

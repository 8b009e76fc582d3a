// Stand-in for protobuf-javalite (its shrunk names): the parser object a lite message hands out; nothing here parses.
package com.google.protobuf;

public class ooOo0XooOO_2 {
}
